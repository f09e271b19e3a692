package mx.bravomex.cuadraria

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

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
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: ApiServer
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var slug: String
    private lateinit var token: String
    private val home = "Mis mesas"
    private val room = "Libro diario · Partida doble"
    private val pay = "Generar QR CoDi"

    @Before fun start() {
        server = ApiServer.start(0)
        CuadrariaPreferences(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl())
        runBlocking {
            val api = CuadrariaApiClient { server.baseUrl() }
            val r = api.createCustomRoom(CreateRoomRequest("Cena", RoomMode.SPLIT, listOf(NewMemberDraft("Ana", true), NewMemberDraft("Beto"))))
            slug = r.slug
            token = api.createExpense(slug, CreateExpenseRequest("Tacos", r.members[0].id, 30000, participantMemberIds = r.members.map { it.id }))
                .obligations.single().payToken
        }
    }

    @After fun stop() = server.stop()

    private fun launch(link: String?, wait: String) {
        app = Robolectric.buildActivity(MainActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup()
        waitFor(wait)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun views(v: View = app.get().window.decorView): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
    private fun label(v: View) = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: v.contentDescription?.toString()
    private fun shows(text: String) = views().any { it.isShown && label(it)?.contains(text) == true }

    private fun waitFor(text: String) {
        repeat(300) { if (shows(text)) return; Thread.sleep(10); idle() }
        fail("'$text' missing from ${views().filter { it.isShown }.mapNotNull(::label)}")
    }

    private fun tap(text: String) {
        var v: View? = views().last { it.isShown && label(it) == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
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
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(slug)))
        waitFor(room)
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/g/$slug")))
        idle()
        back(pay)
        back(home)
        back(home)
        assertTrue(app.get().isFinishing)
    }

    @Test fun payOpensTheRoomBelowByPoppingElseByPushing() {
        launch("https://app.example/g/$slug", room)
        tap("Cobrar")
        waitFor(pay)
        tap("Ver mesa")
        waitFor(room)
        back(home)
        launch("https://app.example/pay/$token", pay)
        tap("Ver mesa")
        waitFor(room)
        back(pay)
    }
}
