/*
 * Robolectric tests of MainActivity against an ApiServer on a free local port. Before each test, a
 * SPLIT room of two members gets one expense, which yields exactly one obligation and its pay
 * token. The tests launch the activity with or without a deep link, tap and press back through
 * ScreenDriver, and check which screen text shows: home, room or pay.
 */
package mx.bravomex.cuadraria

import android.content.Intent
import android.net.Uri

import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.CreateExpenseRequest
import mx.bravomex.cuadraria.domain.CreateRoomRequest
import mx.bravomex.cuadraria.domain.NewMemberDraft
import mx.bravomex.cuadraria.domain.RoomMode
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ScreenDriver() {
    private lateinit var server: ApiServer
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var slug: String
    private lateinit var token: String
    private val home = "Mis mesas"
    private val room = "Libro diario · Partida doble"
    private val pay = "Generar QR CoDi"

    @Before fun start() {
        // Port 0 lets the server pick any free port; baseUrl then reports the one it chose.
        server = ApiServer.start(0)
        // The activity reads its server address from preferences, so this must be set before any
        // launch.
        CuadrariaPreferences(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl())
        runBlocking {
            val api = CuadrariaApiClient { server.baseUrl() }
            val r = api.createCustomRoom(CreateRoomRequest("Cena", RoomMode.SPLIT, listOf(NewMemberDraft("Ana", true), NewMemberDraft("Beto"))))
            slug = r.slug
            // 30000 paid by Ana and shared by both members gives a single obligation, Beto owing
            // Ana, so single() holds.
            token = api.createExpense(slug, CreateExpenseRequest("Tacos", r.members[0].id, 30000, participantMemberIds = r.members.map { it.id }))
                .obligations.single().payToken
        }
    }

    @After fun stop() = server.stop()

    private fun launch(link: String?, wait: String) {
        // With no link the activity starts with no intent data, which is the plain launch that
        // lands on home.
        app = Robolectric.buildActivity(MainActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup()
        root = app.get().window.decorView
        waitFor(wait)
    }


    private fun back(wait: String) {
        app.get().onBackPressed()
        waitFor(wait)
    }

    @Test fun startsOnHomeInsideTheme() {
        launch(null, home)
        assertFalse(shows(room) || shows(pay))
    }

    @Test fun deepLinksOpenOnceAndBackKeepsTheBottom() {
        launch("https://app.example/pay/$token", pay)
        // A bare slug, with no scheme or host, still opens the room.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(slug)))
        waitFor(room)
        // The same room linked again while it is on top adds no entry: one back press returns to
        // pay.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/g/$slug")))
        idle()
        back(pay)
        back(home)
        // Back on home does not finish the activity; only the next press does.
        back(home)
        assertTrue(app.get().isFinishing)
    }

    @Test fun payOpensTheRoomBelowByPoppingElseByPushing() {
        launch("https://app.example/g/$slug", room)
        tap("Cobrar")
        waitFor(pay)
        // Opened from inside the room, "Ver mesa" returns to that room, so the following back
        // press reaches home.
        tap("Ver mesa")
        waitFor(room)
        back(home)
        launch("https://app.example/pay/$token", pay)
        // Launched straight onto pay, "Ver mesa" opens the room above pay, so back returns to pay.
        tap("Ver mesa")
        waitFor(room)
        back(pay)
    }
}
