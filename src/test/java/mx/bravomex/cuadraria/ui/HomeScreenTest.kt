/*
 * Drives the home screen end to end. Each test starts a local ApiServer, points
 * CuadrariaPreferences at it, launches MainActivity under Robolectric, and reads and taps
 * on-screen texts through the ScreenDriver helpers. Rooms are seeded by calling the server through
 * CuadrariaApiClient and then saving them in preferences, so the list mixes phone-saved entries
 * with server data. Some tests break the connection on purpose, with a socket that never answers
 * or a port with no listener, to reach the spinner, the error banner and offline saved rooms.
 * Leaving home is detected by waiting for the "Mis mesas" heading to disappear.
 */
package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.ScreenDriver
import android.widget.EditText
import android.widget.ProgressBar
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import mx.bravomex.cuadraria.MainActivity
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.CreateRoomRequest
import mx.bravomex.cuadraria.domain.NewMemberDraft
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : ScreenDriver() {
    private lateinit var server: ApiServer
    private lateinit var prefs: CuadrariaPreferences
    /**
     * Heading whose absence means the app has navigated off the home screen.
     */
    private val home = "Mis mesas"

    @Before fun start() {
        server = ApiServer.start(0)
        prefs = CuadrariaPreferences(RuntimeEnvironment.getApplication())
        // Runs before any launch so the activity reads this test server's URL.
        prefs.setBaseUrl(server.baseUrl())
    }

    @After fun stop() = server.stop()

    private fun launch() {
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        idle()
    }

    /**
     * Creates the room on the server with Ana and Beto, then saves it in preferences so it appears
     * among the saved rooms.
     */
    private fun room(title: String, mode: RoomMode = RoomMode.SPLIT): RoomSnapshot = runBlocking {
        CuadrariaApiClient { server.baseUrl() }.createCustomRoom(
            CreateRoomRequest(title, mode, listOf(NewMemberDraft("Ana", true), NewMemberDraft("Beto")), null, null, null),
        )
    }.also { prefs.saveRoom(it.slug, it.title, it.mode) }

    @Test fun emptyStateWithNothingSaved() {
        launch()
        waitFor("Aún no tienes mesas activas")
    }

    @Test fun spinnerWhileServerSilentThenSavedRoomsFromServer() {
        room("Cena en Puebla")
        // This ServerSocket binds a free local port but never calls accept. The app's connection
        // is queued with no reply, so the request stays in flight while the spinner is checked.
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use {
            prefs.setBaseUrl("http://127.0.0.1:${it.localPort}")
            launch()
            assertTrue(views().any { v -> v is ProgressBar && v.isShown })
        }
        // Closing the socket at the end of use fails the pending request, which raises the banner.
        waitFor("Cerrar aviso")
        prefs.setBaseUrl(server.baseUrl())
        // With the real server back, a manual refresh loads the room; "2 integrantes" counts Ana
        // and Beto.
        tap("Actualizar mesas")
        waitFor("Cena en Puebla")
        assertTrue(shows("2 integrantes"))
        assertFalse(views().any { it is ProgressBar && it.isShown })
    }

    @Test fun unreachableServerShowsDismissableBannerAndSavedRooms() {
        prefs.saveRoom("mesa-vieja", "Mesa vieja", RoomMode.POOL)
        // Nothing is expected to listen on port 1, so loading fails, yet the saved room is still
        // listed.
        prefs.setBaseUrl("http://127.0.0.1:1")
        launch()
        waitFor("Cerrar aviso")
        assertTrue(shows("Guardadas en este teléfono (1)") && shows("Mesa vieja"))
        tap("Cerrar aviso")
        assertFalse(shows("Cerrar aviso"))
    }

    @Test fun refreshShowsRoomsSavedSince() {
        launch()
        waitFor("Aún no tienes mesas activas")
        room("Tacos del viernes")
        // The room was created after launch, so it appears only after a manual refresh.
        tap("Actualizar mesas")
        waitFor("Tacos del viernes")
        assertFalse(shows("Aún no tienes mesas activas"))
    }

    @Test fun openingListedRoomSavesItFirst() {
        val first = room("Cena en Puebla")
        // Saved last, this room heads the saved list before the tap.
        room("Tacos del viernes")
        launch()
        waitFor("Cena en Puebla")
        tap("Cena en Puebla")
        waitFor(home, false)
        // Opening the listed room moves it back to the front of the saved list.
        assertEquals(first.slug, prefs.savedRooms.first().slug)
    }

    @Test fun openingSavedOfflineRoomLeavesHome() {
        prefs.saveRoom("mesa-vieja", "Mesa vieja", RoomMode.SPLIT)
        launch()
        // The server has no such room, yet tapping its saved entry still navigates away.
        waitFor("/g/mesa-vieja")
        tap("Mesa vieja")
        waitFor(home, false)
    }

    @Test fun openByCodeRejectsGarbageThenOpensRoomLink() {
        launch()
        type("ej. cena-puebla o enlace /pay/...", "no es un enlace ???")
        tap("Abrir")
        // Text that parses to no route shows this error and stays on home.
        waitFor("Código o enlace no válido")
        type("ej. cena-puebla o enlace /pay/...", "https://app.example/g/cena-puebla")
        tap("Abrir")
        waitFor(home, false)
    }

    @Test fun openByPayLinkLeavesHome() {
        launch()
        type("ej. cena-puebla o enlace /pay/...", "https://app.example/pay/tok123")
        tap("Abrir")
        waitFor(home, false)
    }

    @Test fun createRoomRefusesEmptyNameThenCreatesSavesAndOpens() {
        launch()
        tap("+ Nueva mesa")
        tap("Crear mesa")
        waitFor("Escribe un nombre para la mesa.")
        type("Nombre de la mesa", "Viaje a Oaxaca")
        tap("Vaquita")
        type("Meta total (MXN)", "1500")
        listOf("Ana", "Beto", "Caro").forEach { type("Agregar integrante", it); tap("Agregar integrante") }
        // Removing one member leaves Ana and Beto, and "Caro" is no longer shown.
        tap("Quitar integrante")
        assertFalse(texts().contains("Caro"))
        tap("Crear mesa")
        waitFor(home, false)
        val saved = prefs.savedRooms.first()
        assertEquals("Viaje a Oaxaca" to RoomMode.POOL, saved.title to saved.mode)
    }

    @Test fun presetCreatesSavesAndOpens() {
        launch()
        // The preset creates a ROSCA room without the form and saves it as the only entry.
        tap("Tanda")
        waitFor(home, false)
        assertEquals(RoomMode.ROSCA, prefs.savedRooms.single().mode)
    }

    @Test fun serverSettingsTestRestoreAndSave() {
        launch()
        tap("Configurar servidor")
        tap("Probar conexión")
        waitFor("Conectado")
        // Restoring only fills the field; preferences keep the test server URL until Guardar is
        // tapped.
        tap("Restaurar servidor.example")
        assertTrue(views().any { it is EditText && it.text.toString() == CuadrariaPreferences.DEFAULT_BASE_URL })
        assertEquals(server.baseUrl(), prefs.baseUrl)
        // The added trailing slash is normalised away on save.
        type("URL base del servidor", server.baseUrl() + "/")
        tap("Guardar")
        waitFor("URL base del servidor", false)
        assertEquals(server.baseUrl(), prefs.baseUrl)
    }
}
