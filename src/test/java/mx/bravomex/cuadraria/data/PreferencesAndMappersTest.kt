/*
 * Checks CuadrariaPreferences and JsonMappers under Robolectric, which gives the tests a real
 * application context and SharedPreferences that start empty for each test. The preferences tests
 * cover base-URL normalisation and the saved-room list. The mapper test feeds loosely typed JSON
 * into parsePayCheckout and checks which fields fall back to defaults and which missing ones stop
 * parsing.
 */
package mx.bravomex.cuadraria.data

import mx.bravomex.cuadraria.domain.RoomMode
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesAndMappersTest {
  private val prefs = CuadrariaPreferences(RuntimeEnvironment.getApplication())

  @Test
  fun baseUrlIsNormalisedWithDefault() {
    assertEquals(CuadrariaPreferences.DEFAULT_BASE_URL, prefs.baseUrl)
    // Surrounding whitespace and trailing slashes are stripped, and baseUrl then returns the same
    // value.
    assertEquals("http://127.0.0.1:8787", prefs.setBaseUrl("  http://127.0.0.1:8787/// "))
    assertEquals("http://127.0.0.1:8787", prefs.baseUrl)
    // A blank URL resets to the default instead of storing an empty string.
    assertEquals(CuadrariaPreferences.DEFAULT_BASE_URL, prefs.setBaseUrl("   "))
    assertTrue(prefs.setBaseUrl("api.example.mx").startsWith("https://"))
  }

  @Test
  fun savedRoomsNewestFirstDeduplicatedCappedAndRemoved() {
    for (i in 1..30) prefs.saveRoom("sala-$i", "Sala $i", RoomMode.POOL)
    // The slug is trimmed and matched against sala-29 regardless of case, so that entry moves to
    // the front instead of being duplicated. The blank title falls back to the slug, and the mode
    // is replaced.
    prefs.saveRoom(" SALA-29 ", " ", RoomMode.ROSCA)
    // An empty slug is not saved.
    prefs.saveRoom("", "nada", RoomMode.SPLIT)
    val rooms = prefs.savedRooms
    // The list keeps SALA-29, then sala-30, then sala-28 down to sala-6, which is 1 + 1 + 23 = 25
    // entries. The oldest, sala-1 to sala-5, are dropped.
    assertEquals(25, rooms.size)
    assertEquals(SavedRoomRef("SALA-29", "SALA-29", RoomMode.ROSCA), rooms[0])
    assertEquals(listOf("SALA-29", "sala-30", "sala-28"), prefs.savedSlugs.take(3))
    assertEquals("sala-6", rooms.last().slug)
    prefs.removeRoom("sala-30")
    assertEquals(24, prefs.savedSlugs.size)
    assertTrue("sala-30" !in prefs.savedSlugs)
  }

  @Test
  fun corruptSavedListReadsEmpty() {
    // Writes unparseable JSON straight into the store the preferences read from, bypassing
    // saveRoom.
    RuntimeEnvironment.getApplication().getSharedPreferences("cuadraria_local_prefs", 0).edit().putString("saved_rooms_v1", "[{oops").commit()
    assertEquals(emptyList<SavedRoomRef>(), prefs.savedRooms)
  }

  @Test
  fun mappersAreLenientButCheckoutNeedsObligationAndRoom() {
    val obligation = JSONObject().put("id", "o1").put("grossMinor", "1500").put("status", "paid")
    val checkout = JsonMappers.parsePayCheckout(
      JSONObject().put("obligation", obligation).put("room", JSONObject().put("slug", "s").put("mode", "rosca"))
        .put("activeCharge", JSONObject.NULL).put("lineItems", org.json.JSONArray().put("x").put(JSONObject().put("label", "Cena").put("amountMinor", "bad"))),
    )
    assertEquals(1500L, checkout.obligation.grossMinor)
    assertEquals(mx.bravomex.cuadraria.domain.ObligationStatus.PAID, checkout.obligation.status)
    assertEquals(RoomMode.ROSCA, checkout.room.mode)
    // The room JSON has no limit, so the 50,000 minor-unit default applies.
    assertEquals(50_000L, checkout.room.maxPublicChargeMinor)
    assertNull(checkout.activeCharge)
    // The non-object entry "x" is skipped, and the unparsable amount becomes 0 instead of failing.
    assertEquals(1, checkout.lineItems.size)
    assertEquals(0L, checkout.lineItems[0].amountMinor)
    // Leaving out either the room or the obligation throws JSONException.
    assertThrows(JSONException::class.java) { JsonMappers.parsePayCheckout(JSONObject().put("obligation", obligation)) }
    assertThrows(JSONException::class.java) { JsonMappers.parsePayCheckout(JSONObject().put("room", JSONObject())) }
  }
}
