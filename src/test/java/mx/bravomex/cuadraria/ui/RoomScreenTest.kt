/*
 * Drives the room screen, reached through a /g/<slug> link, against a local ApiServer for each
 * room mode. Rooms are created through CuadrariaApiClient with Ana and Beto. Split rooms also get
 * a Tacos expense, which gives a Beto → Ana obligation, and tandas get a weekly cadence. The tests
 * check summaries, refresh after changes made directly through the API, and the expense and CLABE
 * forms with their errors. They also cover tanda round advance, sharing, and going to the pay
 * screen and back.
 */
package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.ScreenDriver
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import mx.bravomex.cuadraria.MainActivity
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.Cadence
import mx.bravomex.cuadraria.domain.ClabeValidator
import mx.bravomex.cuadraria.domain.CreateExpenseRequest
import mx.bravomex.cuadraria.domain.CreateRoomRequest
import mx.bravomex.cuadraria.domain.NewMemberDraft
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomScreenTest : ScreenDriver() {
    private lateinit var server: ApiServer
    private lateinit var api: CuadrariaApiClient
    private lateinit var activity: MainActivity

    @Before fun start() {
        server = ApiServer.start(0)
        // Saved before any launch so the activity talks to this test's server.
        CuadrariaPreferences(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl())
        api = CuadrariaApiClient { server.baseUrl() }
    }

    @After fun stop() = server.stop()

    /**
     * For SPLIT it returns the snapshot after the 30000 Tacos expense, whose obligations include
     * Beto's 15000 share to Ana. For other modes it returns the new room, and only ROSCA gets
     * Cadence.WEEKLY.
     */
    private fun room(mode: RoomMode, goal: Long? = null, quota: Long? = null): RoomSnapshot = runBlocking {
        val r = api.createCustomRoom(CreateRoomRequest("Mesa $mode", mode, listOf(NewMemberDraft("Ana", true), NewMemberDraft("Beto")), goal, quota, if (mode == RoomMode.ROSCA) Cadence.WEEKLY else null))
        if (mode != RoomMode.SPLIT) r
        else api.createExpense(r.slug, CreateExpenseRequest("Tacos", r.members[0].id, 30000, participantMemberIds = r.members.map { it.id }))
    }

    /**
     * The room title appearing by default signals that the room loaded.
     */
    private fun launch(r: RoomSnapshot, wait: String = r.title) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/g/${r.slug}"))
        activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        root = activity.window.decorView
        waitFor(wait)
    }

    /**
     * Reads the message from the next started activity, a share chooser. Each call takes one
     * started activity, so calls must follow their share taps in order.
     */
    private fun shared(): String =
        shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    @Test fun loadsSplitRoomAndReloads() {
        val r = room(RoomMode.SPLIT)
        launch(r)
        waitFor("Beto → Ana")
        assertTrue(shows("Exigible ciclo actual") && shows("Liquidado CoDi / SPEI") && shows("Saldos y cuentas CoDi"))
        assertTrue(shows("le deben") && shows("debe") && shows("Vincular CLABE CoDi") && shows("1 por cobrar") && shows("Pendiente"))
        assertTrue(shows("Gastos registrados (1)") && shows("Libro diario · Partida doble"))
        // The journal stays collapsed until toggled, so its lines appear only afterwards.
        tap("Mostrar u ocultar libro diario")
        waitFor("Por cobrar · Ana")
        // Beto's 10000 expense is added outside the screen and shows only after tapping
        // Actualizar.
        runBlocking { api.createExpense(r.slug, CreateExpenseRequest("Boletos", r.members[1].id, 10000, participantMemberIds = r.members.map { it.id })) }
        tap("Actualizar")
        waitFor("Gastos registrados (2)")
    }

    @Test fun showsLoadFailureAndRetries() {
        val r = room(RoomMode.SPLIT)
        val prefs = CuadrariaPreferences(RuntimeEnvironment.getApplication())
        prefs.setBaseUrl("http://127.0.0.1:1")
        // Launch waits for the retry button because port 1 makes the first load fail.
        launch(r, "Reintentar")
        prefs.setBaseUrl(server.baseUrl())
        tap("Reintentar")
        waitFor("Beto → Ana")
    }

    @Test fun showsVaquitaAndTandaSummaries() {
        // Goal 100000 minor units displays as $1,000.00 MXN.
        launch(room(RoomMode.POOL, goal = 100000, quota = 50000))
        assertTrue(shows("Meta") && shows("$1,000.00 MXN") && shows("Recaudado") && shows("Cuota por integrante"))
        // With two members the tanda has two rounds, and Avanzar ronda stays hidden while round 1
        // is unpaid.
        launch(room(RoomMode.ROSCA, quota = 20000))
        assertTrue(shows("Ronda 1 de 2 · ") && shows("Recibe: ") && shows("Cuota por turno") && shows("Turno 2") && shows("Cobros de la ronda 1"))
        assertFalse(shows("Avanzar ronda"))
    }

    @Test fun addsExpenseAndRefusesEmptyAmount() {
        launch(room(RoomMode.SPLIT))
        tap("Registrar gasto")
        waitFor("Quién pagó")
        type("Concepto", "Boletos")
        tap("Registrar gasto")
        waitFor("Ingresa un monto válido mayor a $0.00 MXN.")
        // After 200 pesos is entered and saved, the expense count rises from 1 to 2 and the form
        // closes.
        type("Monto total del gasto (MXN)", "200")
        tap("Registrar gasto")
        waitFor("Gastos registrados (2)")
        assertFalse(shows("Quién pagó"))
        assertTrue(shows("Boletos") && shows("Beto → Ana"))
    }

    @Test fun linksClabeAndRefusesBadCheckDigit() {
        launch(room(RoomMode.SPLIT))
        tap("Vincular CLABE")
        waitFor("Vincular CLABE para cobro CoDi")
        val first17 = "01218000123456789"
        val good = first17 + ClabeValidator.INSTANCE.computeCheckDigit(first17)
        // Replaces the correct check digit with the next digit mod 10, so 9 becomes 0. The 18
        // digits then fail the check, and the error shows while typing, with no tap.
        type("CLABE interbancaria (18 dígitos)", first17 + (good.last() - '0' + 1) % 10)
        waitFor("Dígito verificador CLABE inválido (regla 3-7-1 mod-10).")
        type("CLABE interbancaria (18 dígitos)", good)
        waitFor("CLABE válida (3-7-1)")
        tap("Guardar cuenta CoDi")
        waitFor("Vincular CLABE para cobro CoDi", false)
        // After saving, only the last four CLABE digits are shown.
        waitFor("•••• ${good.takeLast(4)}")
    }

    @Test fun advancesTandaRoundOncePaid() {
        val r = room(RoomMode.ROSCA, quota = 20000)
        launch(r)
        // Confirming SPEI for each obligation through the API pays the round outside the UI, so a
        // refresh is needed before Avanzar ronda appears.
        runBlocking { r.obligations.forEach { api.confirmSpei(it.payToken, "") } }
        tap("Actualizar")
        waitFor("Avanzar ronda")
        tap("Avanzar ronda")
        waitFor("Ronda 2 de 2")
    }

    @Test fun sharesRoomAndPayLinks() {
        val r = room(RoomMode.SPLIT)
        launch(r)
        tap("Compartir mesa")
        assertTrue(shared().endsWith("${server.baseUrl()}/g/${r.slug}"))
        // The second share targets Beto's obligation, so its text ends with that obligation's pay
        // link.
        tap("Compartir enlace de pago por WhatsApp")
        val text = shared()
        assertTrue(text, text.startsWith("Hola Beto, tu pago de $150.00 MXN para Ana (Tacos)") && text.endsWith("/pay/${r.obligations[0].payToken}"))
    }

    @Test fun opensChargePayScreenAndGoesBack() {
        launch(room(RoomMode.SPLIT))
        // Cobrar opens the pay screen; the first Volver returns to the room and the second leaves
        // it.
        tap("Cobrar")
        waitFor("Compartir cobro")
        tap("Volver")
        waitFor("Libro diario · Partida doble")
        tap("Volver")
        waitFor("Libro diario · Partida doble", false)
    }
}
