/*
 * Drives the pay screen, reached through a /pay/<token> link, against a local ApiServer. Each test
 * seeds a split room where Ana paid for Tacos shared with Beto, which gives a single Beto → Ana
 * obligation. That obligation's pay token goes into an ACTION_VIEW intent for MainActivity. The
 * tests then cover retry after a failed load, CoDi QR and push-to-phone charges, SPEI
 * registration, and verification through the server's sandbox endpoint. They also cover sharing
 * and leaving the screen.
 */
package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.ScreenDriver
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import mx.bravomex.cuadraria.MainActivity
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.CreateExpenseRequest
import mx.bravomex.cuadraria.domain.CreateRoomRequest
import mx.bravomex.cuadraria.domain.NewMemberDraft
import mx.bravomex.cuadraria.domain.RoomMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayScreenTest : ScreenDriver() {
    private lateinit var server: ApiServer
    private lateinit var prefs: CuadrariaPreferences
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before fun start() {
        server = ApiServer.start(0)
        prefs = CuadrariaPreferences(RuntimeEnvironment.getApplication())
        prefs.setBaseUrl(server.baseUrl())
        // 30000 minor units split between two members gives Beto a 15000 charge, shown as $150.00
        // MXN.
        token = charge(30000)
    }

    /**
     * Returns the pay token of the only obligation. The room is built through the API, so the
     * screen starts from server data alone.
     */
    private fun charge(totalMinor: Long) = runBlocking {
        val api = CuadrariaApiClient { server.baseUrl() }
        val room = api.createCustomRoom(CreateRoomRequest("Cena en Puebla", RoomMode.SPLIT, listOf(NewMemberDraft("Ana", true), NewMemberDraft("Beto"))))
        val (ana, beto) = room.members
        api.createExpense(room.slug, CreateExpenseRequest("Tacos", ana.id, totalMinor, participantMemberIds = listOf(ana.id, beto.id)))
            .obligations.single().payToken
    }

    @After fun stop() = server.stop()

    /**
     * By default it waits for the obligation header, which means the checkout loaded; the failure
     * test waits for "Reintentar" instead.
     */
    private fun launch(wait: String = "Beto → Ana") {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/pay/$token"))
        activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        root = activity.window.decorView
        waitFor(wait)
    }

    /**
     * Sleeps 20 ms and calls idle() on each pass, returning after 20 passes in a row with
     * identical text, about 400 ms of stability. It is used where a tap leaves no new text to wait
     * for.
     */
    private fun settle() {
        var last = texts()
        var same = 0
        while (same < 20) { Thread.sleep(20); idle(); texts().let { if (it == last) same++ else { last = it; same = 0 } } }
    }

    /**
     * Takes the code after "Ref " up to the next space from the first matching text, and throws if
     * none is shown.
     */
    private fun ref() = texts().first { it.startsWith("Ref ") }.removePrefix("Ref ").substringBefore(" ")

    @Test fun loadsCheckoutAndRetriesAfterFailure() {
        // Port 1 makes the first load fail, so the retry button appears.
        prefs.setBaseUrl("http://127.0.0.1:1")
        launch("Reintentar")
        prefs.setBaseUrl(server.baseUrl())
        tap("Reintentar")
        waitFor("Beto → Ana")
        assertTrue(shows("Cena en Puebla") && shows("Tacos") && shows("$150.00 MXN") && shows("Pendiente"))
    }

    @Test fun codiQrShowsQrAndReference() {
        launch()
        assertFalse(shows("Ref "))
        tap("Generar QR CoDi")
        waitFor("Ref ")
        assertTrue(shows("$150.00 MXN · vence") && shows("Esperando confirmación del pago"))
        assertTrue(views().any { it.isShown && it.contentDescription == "QR CoDi" })
    }

    @Test fun chargeAboveCodiLimitOffersSpei() {
        // 200000 split in two is 100000, above the $500.00 CoDi maximum, so the QR is refused and
        // SPEI is offered.
        token = charge(200000)
        launch()
        tap("Generar QR CoDi")
        waitFor("El monto rebasa el máximo de $500.00 para CoDi; paga por SPEI.")
        tap("Pagar por SPEI")
        assertTrue(shows("Registrar transferencia SPEI"))
        assertFalse(shows("Pagar por SPEI"))
    }

    @Test fun pushRefusesShortPhoneAndSendsToTenDigits() {
        launch()
        tap("Push a Celular")
        // The field keeps only digits, so "55-123" becomes "55123", still too short to send.
        type("Celular a 10 dígitos (MX)", "55-123")
        assertTrue(views().any { it is EditText && it.text.toString() == "55123" })
        tap("Enviar cobro al celular")
        waitFor("Ingresa un número celular mexicano de 10 dígitos.")
        type("Celular a 10 dígitos (MX)", "5512345678")
        tap("Enviar cobro al celular")
        waitFor("Cobro CoDi enviado al celular · Ref ")
        assertFalse(shows("Ingresa un número"))
    }

    @Test fun speiShowsAccountAndRegistersTransferWithNote() {
        launch()
        tap("Respaldo SPEI")
        assertTrue(shows("CLABE "))
        type("Clave de rastreo / CEP (opcional)", "CEP-778899")
        // Registering the transfer settles the charge at once, using the typed tracking key as the
        // reference.
        tap("Registrar transferencia SPEI")
        waitFor("Pago liquidado")
        assertTrue(shows("Referencia CEP-778899") && shows("Pagado"))
        assertFalse(shows("Registrar transferencia SPEI"))
    }

    @Test fun verifyStaysPendingUntilPayerPaysThenShowsReceipt() {
        launch()
        tap("Generar QR CoDi")
        waitFor("Verificar pago")
        tap("Verificar pago")
        // Verifying while unpaid changes nothing visible, so settle waits for a quiet screen
        // before asserting it is still pending.
        settle()
        assertTrue(shows("Pendiente") && shows("Verificar pago"))
        assertFalse(shows("Pago liquidado"))
        val ref = ref()
        // Pays the CoDi charge outside the app through the sandbox endpoint, keyed by the
        // on-screen reference.
        val pay = URL(server.baseUrl() + "/sandbox/codi/pay/$ref").openConnection() as HttpURLConnection
        pay.requestMethod = "POST"
        assertEquals(200, pay.responseCode)
        tap("Verificar pago")
        waitFor("Pago liquidado")
        assertTrue(shows("Pagado") && shows("Referencia $ref"))
    }

    @Test fun viewTableOpensRoom() {
        launch()
        tap("Ver mesa")
        waitFor("Ver mesa", false)
        waitFor("Cena en Puebla")
    }

    @Test fun shareSendsPayLink() {
        launch()
        tap("Compartir cobro")
        // The share tap starts a chooser whose EXTRA_INTENT carries the message.
        val chooser = shadowOf(activity).nextStartedActivity
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link is built from the configured base URL, not the app.example host of the
        // launching intent.
        assertTrue(text, text.startsWith("Hola Beto, tu pago de $150.00 MXN para Ana (Tacos)") && text.endsWith("${server.baseUrl()}/pay/$token"))
    }

    @Test fun backLeavesPayScreen() {
        launch()
        tap("Volver")
        waitFor("Beto → Ana", false)
    }
}
