/*
 * Tests CuadrariaApiClient against an in-process ApiServer on a free port. Helpers build a
 * three-member room (Ana, Beto, Caro) and an expense paid by the first member and shared by all.
 * payerPays calls the server's sandbox endpoint to play the payer's bank, assertZeroSum checks
 * that every ledger transaction's postings balance, and apiError captures the client's exception
 * for status and code checks. The cases cover room creation and listing, splits with installments,
 * pool quotas, bank registration, tanda rounds, CoDi and SPEI settlement, and input checks made
 * before any request.
 */
package mx.bravomex.cuadraria.data

import apiserver.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import mx.bravomex.cuadraria.domain.Cadence
import mx.bravomex.cuadraria.domain.CodiAccountStatus
import mx.bravomex.cuadraria.domain.CreateExpenseRequest
import mx.bravomex.cuadraria.domain.CreateRoomRequest
import mx.bravomex.cuadraria.domain.LedgerTransaction
import mx.bravomex.cuadraria.domain.NewMemberDraft
import mx.bravomex.cuadraria.domain.ObligationStatus.PAID
import mx.bravomex.cuadraria.domain.ObligationStatus.PENDING
import mx.bravomex.cuadraria.domain.RegisterBankAccountRequest
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomPreset
import mx.bravomex.cuadraria.domain.RoomSnapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CuadrariaApiClientTest {
    private lateinit var server: ApiServer
    private lateinit var api: CuadrariaApiClient

    @Before fun start() {
        server = ApiServer.start(0)
        // The lambda supplies the base URL each time it is needed, as the normalisation check in
        // health relies on.
        api = CuadrariaApiClient { server.baseUrl() }
    }

    @After fun stop() = server.stop()

    /**
     * Only ROSCA rooms get a weekly cadence; the goal and contribution pass through as given.
     */
    private fun room(mode: RoomMode, title: String = "Cena en Puebla", goal: Long? = null, contribution: Long? = null) = runBlocking {
        api.createCustomRoom(
            CreateRoomRequest(title, mode, listOf("Ana", "Beto", "Caro").map { NewMemberDraft(it) }, goal, contribution,
                if (mode == RoomMode.ROSCA) Cadence.WEEKLY else null),
        )
    }

    private fun expense(r: RoomSnapshot, total: Long, msi: Int) = runBlocking {
        // The first member pays the total, and all members share it in msi installments.
        api.createExpense(r.slug, CreateExpenseRequest("Cena", r.members[0].id, total, msi, 1, r.members.map { it.id }))
    }

    /** Plays the payer paying the CoDi charge in their bank app. */
    private fun payerPays(numRef: String) {
        val c = URL(server.baseUrl() + "/sandbox/codi/pay/$numRef").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        assertEquals(200, c.responseCode)
        c.disconnect()
    }

    /**
     * The transaction kind is the failure message, so a mismatch names the unbalanced transaction.
     */
    private fun assertZeroSum(ledger: List<LedgerTransaction>) =
        ledger.forEach { tx -> assertEquals(tx.kind, 0L, tx.postings.sumOf { it.amountMinor }) }

    /**
     * Only CuadrariaApiException is caught; any other exception escapes the test as is. The final
     * throw gives the function an end typed as Nothing, since fail's signature returns Unit.
     */
    private inline fun apiError(block: () -> Unit): CuadrariaApiException {
        try { block() } catch (e: CuadrariaApiException) { return e }
        fail("expected CuadrariaApiException"); throw AssertionError()
    }

    @Test fun health() = runBlocking {
        val h = api.checkHealth()
        assertEquals("ok", h.status)
        assertTrue(h.peyConfigured)
        // Every request normalises the raw setting: spaces and a trailing slash are dropped.
        assertEquals("ok", CuadrariaApiClient { " ${server.baseUrl()}/ " }.checkHealth().status)
    }

    @Test fun createsCustomAndPresetRoomsThenListsAndGets() = runBlocking {
        val r = room(RoomMode.SPLIT)
        // The slug is derived from the title, and a second room with the same title gets "-2"
        // appended.
        assertEquals("cena-en-puebla", r.slug)
        assertEquals("cena-en-puebla-2", room(RoomMode.SPLIT).slug)
        // No draft sets the treasurer flag, yet the first member comes back as treasurer.
        assertEquals(listOf(true, false, false), r.members.map { it.isTreasurer })
        val presets = RoomPreset.entries.map { api.createPresetRoom(it) }
        assertEquals(listOf(RoomMode.SPLIT, RoomMode.POOL, RoomMode.ROSCA), presets.map { it.mode })
        presets.forEach { assertEquals(2, it.obligations.size); assertZeroSum(it.ledger) }
        // Results follow the request order, and the unknown slug is dropped without an error.
        val listed = api.listRooms(listOf(presets[1].slug, "no-existe", r.slug))
        assertEquals(listOf(presets[1].slug, r.slug), listed.map { it.slug })
        assertEquals(2, listed[0].pendingObligationsCount)
        assertEquals(3, listed[1].memberCount)
        // An empty list returns every room created so far: the two custom rooms and the three
        // presets make 5.
        assertEquals(5, api.listRooms(emptyList()).size)
        assertEquals(r, api.getRoom(r.slug))
    }

    @Test fun expenseSplitsEquallyWithMsiAndBooksObligations() {
        val r = expense(room(RoomMode.SPLIT), 100_000, 3)
        val e = r.expenses.single()
        // 100000 over three members leaves a remainder of 1, which goes to the first share: 33334,
        // 33333, 33333.
        assertEquals(listOf(33_334L, 33_333L, 33_333L), e.splits.map { it.shareMinor })
        // With 3 installments only the first third has matured: 33334 of the total, leaving 66666
        // for later.
        assertEquals(33_334L to 66_666L, e.maturedMinor to e.futureMinor)
        assertEquals(listOf(11_112L, 11_111L, 11_111L), e.splits.map { it.maturedShareMinor })
        // Balances use matured amounts only. Ana paid 33334 matured and owes 11112 herself, giving
        // 22222; the others owe 11111 each.
        assertEquals(listOf(22_222L, -11_111L, -11_111L), r.members.map { it.netBalanceMinor })
        assertEquals(listOf("Beto", "Caro"), r.obligations.map { it.debtorName })
        assertTrue(r.obligations.all { it.creditorName == "Ana" && it.remainingMinor == 11_111L && it.status == PENDING })
        assertEquals(2, r.obligations.map { it.payToken }.toSet().size)
        assertZeroSum(r.ledger)
    }

    @Test fun poolQuotasSplitTheGoal() {
        val r = room(RoomMode.POOL, goal = 1_000)
        // The goal of 1000 splits like expenses, with the extra unit on the first quota. Only the
        // other two members' 333 quotas become obligations.
        assertEquals(listOf(334L, 333L, 333L), r.members.map { it.poolQuotaMinor })
        assertEquals(listOf(333L, 333L), r.obligations.map { it.grossMinor })
    }

    @Test fun registersClabe() = runBlocking {
        val r = room(RoomMode.SPLIT)
        // A CLABE with spaces is accepted, and only its last four digits are kept on the member.
        val after = api.registerBankAccount(r.slug, RegisterBankAccountRequest(r.members[0].id, "Ana López", "", "002 010 077777777771"))
        val ana = after.members[0]
        assertEquals("7771", ana.clabeLastFour)
        assertEquals("Citibanamex", ana.bankAlias)
        assertEquals(CodiAccountStatus.PENDING, ana.codiStatus)
        assertNotNull(ana.peyBankAccountId)
        assertEquals("Ana López", after.speiFallback.beneficiaryLabel)
    }

    @Test fun tandaAdvancesOnlyOnceTheRoundIsPaid() = runBlocking {
        val r = room(RoomMode.ROSCA, contribution = 500)
        // Turns follow member order. Round 1 pays Ana, so Beto and Caro are the round's debtors.
        assertEquals(listOf(1, 2, 3), r.members.map { it.turnNumber })
        val refused = apiError { api.advanceTandaRound(r.slug) }
        assertEquals(409 to "ROUND_UNPAID", refused.statusCode to refused.errorCode)
        // An empty SPEI reference is enough to settle each obligation.
        r.obligations.forEach { api.confirmSpei(it.payToken, "") }
        val next = api.advanceTandaRound(r.slug)
        assertEquals(2, next.currentRound)
        // Two debtors at 500 each make 1000 collected.
        assertEquals(1_000L, next.collectedMinor)
        assertEquals(listOf("Ana", "Caro"), next.obligations.filter { it.roundNumber == 2 }.map { it.debtorName })
        // Round 2 pays Beto, the turn-2 member, so Ana and Caro owe him.
        assertTrue(next.obligations.filter { it.roundNumber == 2 }.all { it.creditorName == "Beto" })
        assertZeroSum(next.ledger)
    }

    @Test fun codiQrIsPaidOnlyWhenThePayerPays() = runBlocking {
        // 900 over three members is 300 each; with 3 installments only 100 has matured, which is
        // both the QR amount and the "MSI 1/3" badge.
        val token = expense(room(RoomMode.SPLIT), 900, 3).obligations[0].payToken
        val checkout = api.getPayCheckout(token)
        assertNull(checkout.activeCharge)
        assertEquals("MSI 1/3", checkout.lineItems.single().badge)
        val qr = api.createCodiQr(token).activeCharge!!
        assertEquals("CODI_QR" to 100L, qr.kind to qr.amountMinor)
        assertFalse(qr.qrString.isNullOrEmpty())
        // Verifying before the payer acts leaves the obligation pending, with no receipt.
        val before = api.verifyPayStatus(token)
        assertEquals(PENDING, before.obligation.status)
        assertNull(before.settlementReceipt)
        payerPays(qr.numRef)
        val after = api.verifyPayStatus(token)
        assertEquals(PAID to 0L, after.obligation.status to after.obligation.remainingMinor)
        assertEquals("PAID", after.activeCharge!!.status)
        // The CoDi reference becomes the receipt's external reference, which is what the pay
        // screen shows as "Referencia".
        assertEquals(qr.numRef, after.settlementReceipt!!.externalRef)
        assertZeroSum(listOf(after.settlementReceipt!!))
    }

    @Test fun pushThenSpeiConfirmSettles() = runBlocking {
        val token = expense(room(RoomMode.SPLIT), 900, 1).obligations[0].payToken
        // A phone written with a space and a hyphen is accepted for a push charge.
        val push = api.sendCodiPush(token, "55 1234-5678").activeCharge!!
        assertEquals("CODI_PN", push.kind)
        // The reference is sent with surrounding spaces and comes back trimmed in the receipt.
        val spei = api.confirmSpei(token, " MBAN01 ")
        assertEquals(PAID, spei.obligation.status)
        assertEquals("SETTLEMENT_SPEI" to "MBAN01", spei.settlementReceipt!!.kind to spei.settlementReceipt!!.externalRef)
        // With a single installment, the whole 300 share counts as collected for the room.
        assertEquals(300L, api.getRoom(spei.room.slug).collectedMinor)
    }

    @Test fun apiErrorsBecomeExceptionsWithStatusCodeAndMessage() = runBlocking {
        val missing = apiError { api.getRoom("no-existe") }
        assertEquals(404 to "ROOM_NOT_FOUND", missing.statusCode to missing.errorCode)
        // The server's Spanish message becomes the exception message, which the pay screen shows
        // as is.
        assertEquals("No encontramos la mesa «no-existe».", missing.message)
        val token = expense(room(RoomMode.SPLIT), 300_000, 1).obligations[0].payToken
        // A share of 100000 (300000 over three members) is refused a CoDi QR with 409.
        assertEquals(409, apiError { api.createCodiQr(token) }.statusCode)
    }

    @Test fun invalidClabeAndPhoneAreRefusedBeforeAnyRequest() = runBlocking {
        // Port 1 has nothing listening, so an IllegalArgumentException rather than a connection
        // failure shows that validation runs before any request.
        val offline = CuadrariaApiClient { "http://127.0.0.1:1" }
        // This CLABE differs from the accepted one only in its last digit.
        val bad = RegisterBankAccountRequest("m", "Ana", "", "002010077777777772")
        assertTrue(runCatching { offline.registerBankAccount("x", bad) }.exceptionOrNull() is IllegalArgumentException)
        // A number with a "+52" prefix is refused, while the local form used in the push test is
        // accepted.
        assertTrue(runCatching { offline.sendCodiPush("t", "+52 55 1234 5678") }.exceptionOrNull() is IllegalArgumentException)
    }
}
