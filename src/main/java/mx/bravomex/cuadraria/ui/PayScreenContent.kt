/*
 * Shows the pay screen for one pay token. It loads a PayCheckout through the API client, then
 * shows a spinner, an error with a retry button, or a lazy list with the obligation card, an error
 * banner, the settlement receipt and, while the obligation is pending, the payment-method panel
 * and a verify section. renderPayScreen remembers every piece of screen state in holders read and
 * written through .value, and passes them down to each section. The top-level launch helpers write
 * each API answer back into the checkout holder, and the screen redraws from it. payCall fixes the
 * order for a pay call: set busy, clear the error, store the answer or the error message, then
 * clear busy whether or not the call failed.
 */
@file:JvmName("PayScreenKt")
@file:Suppress("UNCHECKED_CAST")

package mx.bravomex.cuadraria.ui

import N.d0_2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.AriaSyncBadge
import mx.bravomex.cuadraria.domain.MoneyFormatter.formatMinorMxn
import mx.bravomex.cuadraria.domain.Obligation
import mx.bravomex.cuadraria.domain.ObligationStatus
import mx.bravomex.cuadraria.domain.PayCheckout
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot

private val pay = `ComposableSingletons$PayScreenKt`.INSTANCE
private val colors = ObsidianColors.INSTANCE
/**
 * Colors are kept as packed Long values. Reading the same bits as ULong rebuilds the Color without
 * any numeric conversion, so longs with the top bit set, which are negative, still give the right
 * color.
 */
private fun Long.c() = Color(toULong())

/**
 * At run time these casts check only the arity interface, not the parameter or return types, which
 * is why unchecked casts are suppressed for the whole file. A callback that does not accept a
 * String fails only when it is called.
 */
private fun (() -> Any?).fn() = this as () -> Unit
private fun Function1<*, *>.fn() = this as (String) -> Unit
// A Java lambda (helper or fixed lambda) run in place, with this composer as its N.m_2.
@Composable private fun Any.show() = (this as (Any?, Any?) -> Any?)(N.q_2.of(currentComposer), 0)
/**
 * This variant puts the receiver scope first, for content lambdas that run inside a row, button or
 * list item scope.
 */
@Composable private fun Any.show(scope: Any) = (this as (Any?, Any?, Any?) -> Any?)(scope, N.q_2.of(currentComposer), 0)
/**
 * Wraps any such lambda as LazyItemScope content, so it runs with the item scope the list
 * provides.
 */
private fun Any.item(): @Composable LazyItemScope.() -> Unit = { this@item.show(this) }
/**
 * remember has no keys here, so v is read only on the first composition. Later calls with another
 * value still return the same holder.
 */
@Composable private fun <T> state(v: T) = remember { N.d_2.I(v, N.W_2.i) as d0_2<T> }

/**
 * Public entry point. It builds a PayRoomSectionInvoker from its arguments plus two zero ints and
 * runs it in place with the current composer.
 */
@Composable
fun PayScreen(payToken: String, apiClient: CuadrariaApiClient, prefs: CuadrariaPreferences, onBack: () -> Any?, onOpenRoom: Function1<*, *>) {
    PayRoomSectionInvoker(payToken, apiClient, prefs, onBack, onOpenRoom, 0, 0).show()
}

/**
 * Owns all screen state and builds the layout from the checkout snapshot read in this composition.
 * It returns Unit typed as Any.
 */
@Composable
internal fun renderPayScreen(payToken: String, apiClient: CuadrariaApiClient, prefs: CuadrariaPreferences, onBack: () -> Any?, onOpenRoom: Function1<*, *>, flags: Int): Any {
    val context = LocalContext.current
    val composer = currentComposer
    // The coroutine scope is remembered once. Reload and every action button launch their work in
    // this same scope.
    val scope = remember { N.y_2(N.d_2.x(composer)) }.d
    val checkout = state<PayCheckout?>(null)
    // Starts as true so the first frame takes the spinner branch. If it started as false, the
    // error branch would show before the first fetch begins.
    val loading = state(true)
    val errorMsg = state<String?>(null)
    // The payment panel opens on the QR tab by default.
    val selectedTab = state(PayMethodTab.QR)
    val actionBusy = state(false)
    val verifying = state(false)
    val phone = state("")
    val pushFeedback = state<String?>(null)
    val note = state("")
    // The retry action is built from the same values launchPayTask takes: scope, client, token,
    // the loading flag, the error holder and the checkout holder.
    val reload = DeferredScreenWithId(scope, apiClient, payToken, loading, errorMsg, checkout, 0)
    // The effect is keyed on payToken, so the fetch runs on first composition and runs again only
    // when the token changes.
    LaunchedEffect(payToken) { reload.invoke() }
    // Read once, so the header and every list item in this pass use the same checkout.
    val current = checkout.value
    Column(Modifier.fillMaxSize().background(colors.background_0d7_KjU.c()).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack.fn()) { pay.`getLambda$328550764$CuadrAria_app_release`().show() }
            Text("Cobro", Modifier.weight(1f), color = colors.primaryText_0d7_KjU.c(), fontSize = 19.sp, fontWeight = FontWeight.Black)
            // The room and share actions exist only after a checkout has loaded.
            if (current != null) {
                TextButton(onClick = PayCheckoutSupplier(onOpenRoom, current, 0).fn()) {
                    pay.`getLambda$460614965$CuadrAria_app_release`().show(this)
                }
                // The share action receives a RoomSnapshot rebuilt from the checkout's room. Slug,
                // title, mode, currency, rounds and payment settings are copied; the other fields
                // are left empty, null, zero, or set to a fresh AriaSyncBadge.
                IconButton(onClick = ShareCobroLambda(prefs.baseUrl, current.obligation, context, current.room.let {
                    RoomSnapshot("", it.slug, it.title, it.mode, it.currency, null, 0, null, null, it.currentRound, it.totalRounds,
                        it.peyConfigured, it.maxPublicChargeMinor, it.speiFallback, AriaSyncBadge(), listOf(), listOf(), listOf(), listOf(), "")
                })) { pay.`getLambda$_941087083$CuadrAria_app_release`().show() }
            }
        }
        when {
            // Order matters. Once a checkout exists, a later reload that sets loading back to true
            // keeps showing the list, not the spinner, because current is no longer null.
            current == null && loading.value -> CircularProgressIndicator(color = colors.primaryText_0d7_KjU.c())
            current == null -> {
                // The fallback text matches the one launchPayTask stores when the failure has no
                // message.
                Text(errorMsg.value ?: "No se pudo cargar el cobro.", color = colors.dangerCoral_0d7_KjU.c(), fontSize = 13.sp)
                PrimaryCtaButton("Reintentar", reload.fn())
            }
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // The card gets the snapshot, while the next two slots get the live error and
                // checkout holders. Those slots therefore read the holders when they themselves
                // compose.
                item(content = CheckoutComposable(current, onOpenRoom, current.obligation, 2).item())
                item(content = ContentSlotLambda(errorMsg, 2).item())
                item(content = ContentSlotLambda(checkout, 3).item())
                item(content = pay.`getLambda$2041621689$CuadrAria_app_release`().item())
                // Payment actions appear only while the obligation is PENDING. For a PAID
                // obligation the list ends after the fixed item.
                if (current.obligation.status == ObligationStatus.PENDING) {
                    item(content = CheckoutFlowInvoker(current, scope, actionBusy, apiClient, payToken, errorMsg, checkout,
                        selectedTab, phone, pushFeedback, note).item())
                    // The verify section needs a charge to verify, so it is added only once a QR
                    // or push charge exists.
                    if (current.activeCharge != null) {
                        item(content = PayRoomFlowInvoker(current, scope, verifying, apiClient, payToken, errorMsg, checkout).item())
                    }
                }
            }
        }
    }
    return Unit
}

/**
 * Draws the obligation summary card from the checkout's room, the obligation and its line items.
 */
@Composable
internal fun checkoutObligationContent(checkout: PayCheckout, onOpenRoom: Function1<*, *>, obligation: Obligation, itemScope: LazyItemScope): Any {
    val room = checkout.room
    val paid = obligation.status == ObligationStatus.PAID
    Column(Modifier.fillMaxWidth().background(colors.surface_0d7_KjU.c()).padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // For a ROSCA room in round 2 of 3, the line ends with " · Ronda 2 de 3". Other modes show
        // only the title and the mode label.
        Text(
            room.title + " · " + room.mode.labelEs + if (room.mode == RoomMode.ROSCA) " · Ronda ${room.currentRound} de ${room.totalRounds}" else "",
            Modifier.clickable(onClick = PayCheckoutSupplier(onOpenRoom, checkout, 1).fn()),
            color = colors.transfer_0d7_KjU.c(), fontSize = 12.sp,
        )
        Text("${obligation.debtorName} → ${obligation.creditorName}", color = colors.primaryText_0d7_KjU.c(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(obligation.concept, color = colors.secondaryText_0d7_KjU.c(), fontSize = 13.sp)
        // Shows the remaining amount while any is left, otherwise the gross amount. A settled
        // obligation with remaining 0 and gross 300 therefore still shows 300 rather than 0.
        Text(
            formatMinorMxn(if (obligation.remainingMinor > 0L) obligation.remainingMinor else obligation.grossMinor),
            color = colors.primaryText_0d7_KjU.c(), fontSize = 26.sp, fontWeight = FontWeight.Black,
        )
        // The label and both colors switch together on the PAID status. Every other status is
        // shown as pending.
        StatusBadge(
            if (paid) "Pagado" else "Pendiente",
            (if (paid) colors.settledInflow_0d7_KjU else colors.pendingAmber_0d7_KjU).c(),
            (if (paid) colors.settledDim_0d7_KjU else colors.pendingDim_0d7_KjU).c(),
        )
        checkout.lineItems.forEach {
            Row(Modifier.fillMaxWidth()) {
                // An item with a badge reads as label plus " · " plus the badge, for example " ·
                // MSI 1/3" on a deferred-installment share.
                Text(it.label + (it.badge?.let { b -> " · $b" } ?: ""), Modifier.weight(1f), color = colors.secondaryText_0d7_KjU.c(), fontSize = 12.sp)
                Text(formatMinorMxn(it.amountMinor), color = colors.primaryText_0d7_KjU.c(), fontSize = 12.sp)
            }
        }
    }
    return Unit
}

// Twelve parameters would take two $changed masks as a @Composable: so the composer comes by hand.
internal fun PayMethodTabContent(
    checkout: PayCheckout, scope: CoroutineScope, actionBusy: d0_2<Boolean>, apiClient: CuadrariaApiClient, payToken: String,
    errorMsg: d0_2<String?>, checkoutState: d0_2<PayCheckout?>, selectedTab: d0_2<PayMethodTab>, phone: d0_2<String>,
    pushFeedback: d0_2<String?>, note: d0_2<String>, itemScope: LazyItemScope, composer: Composer, changed: Int,
): Any = callComposable(composer) {
    // The charge is null until a QR or push call has created one, so no QR image is drawn before
    // then.
    val charge = checkout.activeCharge
    val room = checkout.room
    val secondary = colors.secondaryText_0d7_KjU.c()
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per enum value, in declaration order. The chip whose value matches the
            // holder is shown as selected.
            PayMethodTab.values().forEach { tab ->
                FilterChip(selected = selectedTab.value == tab, onClick = SelectionSupplier(tab, selectedTab, 0).fn(), label = { Text(tab.titleEs) })
            }
        }
        when (selectedTab.value) {
            PayMethodTab.QR -> {
                // A busy flag set by this button also shows as loading on the push and SPEI
                // buttons, since all three read actionBusy.
                PrimaryCtaButton("Generar QR CoDi", PayScreenSupplier(scope, actionBusy, apiClient, payToken, errorMsg, checkoutState).fn(), loading = actionBusy.value)
                charge?.qrString?.let { qr ->
                    val matrix = remember(qr) { QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 0, 0) }
                    Canvas(Modifier.size(220.dp).background(Color.White), contentDescription = "QR CoDi") { MatrixOrStringMapper(0, matrix).invoke(this) }
                    // The reference, amount and expiry are printed as the charge holds them; the
                    // expiry is not reformatted.
                    Text("Ref ${charge.numRef} · ${formatMinorMxn(charge.amountMinor)} · vence ${charge.expiresAtUtc}", color = secondary, fontSize = 12.sp)
                }
            }
            PayMethodTab.PUSH -> {
                // The phone field writes through its own callback with selector 6. Its text always
                // comes back from the phone holder.
                OutlinedTextField(
                    value = phone.value, onValueChange = ScreenStringCallback(phone, 6).fn(), modifier = Modifier.fillMaxWidth(),
                    label = { pay.`getLambda$_2089551194$CuadrAria_app_release`().show() },
                    placeholder = { pay.`getLambda$_579529369$CuadrAria_app_release`().show() },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true,
                )
                PrimaryCtaButton(
                    "Enviar cobro al celular",
                    ScreenContentThunk(scope, apiClient, payToken, actionBusy, errorMsg, pushFeedback, phone, checkoutState).fn(),
                    loading = actionBusy.value,
                )
                // Shows the push result text once one has been stored; it is empty until the first
                // send.
                pushFeedback.value?.let { Text(it, color = colors.settledInflow_0d7_KjU.c(), fontSize = 13.sp) }
            }
            PayMethodTab.SPEI -> {
                val spei = room.speiFallback
                Text("${spei.bankLabel} · ${spei.beneficiaryLabel}", color = colors.primaryText_0d7_KjU.c(), fontSize = 14.sp)
                // The SPEI view shows remainingMinor directly. Unlike the card, it does not fall
                // back to the gross amount.
                Text("CLABE ${spei.maskedClabe} · ${formatMinorMxn(checkout.obligation.remainingMinor)}", color = secondary, fontSize = 13.sp)
                OutlinedTextField(
                    value = note.value, onValueChange = ScreenStringCallback(note, 7).fn(), modifier = Modifier.fillMaxWidth(),
                    label = { pay.`getLambda$_1257751241$CuadrAria_app_release`().show() },
                    placeholder = { pay.`getLambda$996540950$CuadrAria_app_release`().show() },
                    singleLine = true,
                )
                PrimaryCtaButton(
                    "Registrar transferencia SPEI",
                    DeferredScreen(scope, apiClient, payToken, actionBusy, errorMsg, note, checkoutState).fn(),
                    loading = actionBusy.value,
                )
            }
        }
        // The SPEI shortcut shows outside the SPEI tab when payments are not configured for the
        // room or the amount exceeds the public charge limit. For example, with a limit of 100000
        // and 150000 remaining, the button appears on both the QR and push tabs.
        if (selectedTab.value != PayMethodTab.SPEI && (!room.peyConfigured || checkout.obligation.remainingMinor > room.maxPublicChargeMinor)) {
            SecondaryGhostButton("Pagar por SPEI", ScreenStateThunk(selectedTab, 5).fn())
        }
    }
}

/**
 * Renders nothing without an active charge. This repeats the caller's check, so the section also
 * holds up if it is called on its own.
 */
@Composable
internal fun PendingConfirmationSection(
    checkout: PayCheckout, scope: CoroutineScope, verifying: d0_2<Boolean>, apiClient: CuadrariaApiClient, payToken: String,
    errorMsg: d0_2<String?>, checkoutState: d0_2<PayCheckout?>, itemScope: LazyItemScope,
): Any {
    val charge = checkout.activeCharge ?: return Unit
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Esperando confirmación del pago · Ref ${charge.numRef}", color = colors.pendingAmber_0d7_KjU.c(), fontSize = 13.sp)
        // Uses its own verifying flag, so checking the payment does not disable the payment-method
        // buttons.
        PrimaryCtaButton("Verificar pago", PayScreenSupplier(scope, apiClient, payToken, verifying, errorMsg, checkoutState).fn(), loading = verifying.value)
    }
    return Unit
}

/**
 * Takes no space while the error holder is null. Because the holder is live, a message set by any
 * launch helper appears without rebuilding the list.
 */
@Composable
internal fun ErrorBanner(errorMsg: d0_2<String?>, itemScope: LazyItemScope): Any {
    errorMsg.value?.let {
        Text(it, Modifier.fillMaxWidth().background(colors.dangerDim_0d7_KjU.c()).padding(10.dp), color = colors.dangerCoral_0d7_KjU.c(), fontSize = 13.sp)
    }
    return Unit
}

/**
 * Reads the live checkout holder, so the receipt appears as soon as a verify or confirm call
 * stores a checkout that carries one.
 */
@Composable
internal fun paymentDetailsContent(checkout: d0_2<PayCheckout?>, itemScope: LazyItemScope): Any {
    checkout.value?.settlementReceipt?.let {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Pago liquidado", color = colors.settledInflow_0d7_KjU.c(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // The reference line is skipped when the receipt has no external reference.
            it.externalRef?.let { ref -> Text("Referencia $ref", color = colors.secondaryText_0d7_KjU.c(), fontSize = 12.sp) }
            LedgerTransactionCard(it, Modifier.fillMaxWidth())
        }
    }
    return Unit
}

/**
 * Opens the room by passing only its slug to the host callback.
 */
internal fun invokeOpenRoom(onOpenRoom: Function1<*, *>, checkout: PayCheckout): Any = onOpenRoom.fn()(checkout.room.slug)

/**
 * Same behaviour as invokeOpenRoom: it forwards checkout.room.slug.
 */
internal fun openRoomFromCheckout(onOpenRoom: Function1<*, *>, checkout: PayCheckout): Any = onOpenRoom.fn()(checkout.room.slug)

/**
 * Writing the holder is enough to switch tabs, because the panel and the chips all read
 * selectedTab.
 */
internal fun selectPayMethod(tab: PayMethodTab, selectedTab: d0_2<PayMethodTab>): Any {
    selectedTab.value = tab
    return Unit
}

internal fun selectSpeiTab(selectedTab: d0_2<PayMethodTab>): Any = selectPayMethod(PayMethodTab.SPEI, selectedTab)

/**
 * Keeps only the digits, so "55 1234-5678" is stored as "5512345678". Char.isDigit also accepts
 * non-ASCII Unicode digits.
 */
internal fun setDigitsOnlyInput(phone: d0_2<String>, input: String): Any {
    phone.value = input.filter { it.isDigit() }
    return Unit
}

/**
 * Stored exactly as typed, with no trimming. The API tests show a reference of " MBAN01 " coming
 * back as "MBAN01".
 */
internal fun setInputValue(note: d0_2<String>, input: String): Any {
    note.value = input
    return Unit
}

// Runs one pay call in the screen's scope: busy while it runs, the answer replaces the checkout.
private fun CoroutineScope.payCall(busy: d0_2<Boolean>, errorMsg: d0_2<String?>, checkout: d0_2<PayCheckout?>, fallback: String, call: suspend () -> PayCheckout) =
    launch {
        // Setting busy first turns the button into its loading state before the request starts.
        busy.value = true
        // Clearing the old message at the start hides the banner while the new call runs.
        errorMsg.value = null
        try {
            // The checkout is replaced only on success. On failure the previous checkout stays, so
            // the list remains visible with the banner above it.
            checkout.value = call()
        } catch (e: Exception) {
            // Exceptions without a message fall back to the action-specific text.
            errorMsg.value = e.message ?: fallback
        } finally {
            // The finally block clears busy on success and on failure alike, so the button can be
            // pressed again.
            busy.value = false
        }
    }

/**
 * Initial load and retry both come here. They drive the loading flag, which switches the body
 * between the spinner and the error branch.
 */
internal fun launchPayTask(scope: CoroutineScope, apiClient: CuadrariaApiClient, payToken: String, loading: d0_2<Boolean>, errorMsg: d0_2<String?>, checkout: d0_2<PayCheckout?>): Any =
    scope.payCall(loading, errorMsg, checkout, "No se pudo cargar el cobro.") { apiClient.getPayCheckout(payToken) }

/**
 * Creates a CoDi QR charge. The returned checkout carries the activeCharge whose qrString the QR
 * tab draws.
 */
internal fun launchQrGeneration(scope: CoroutineScope, actionBusy: d0_2<Boolean>, apiClient: CuadrariaApiClient, payToken: String, errorMsg: d0_2<String?>, checkout: d0_2<PayCheckout?>): Any =
    scope.payCall(actionBusy, errorMsg, checkout, "No se pudo generar el QR CoDi.") { apiClient.createCodiQr(payToken) }

/**
 * Only starts a coroutine. The busy flag, error handling and checkout update are left to
 * confirmSpeiReference, which receives all three holders.
 */
internal fun launchPayAction(scope: CoroutineScope, apiClient: CuadrariaApiClient, payToken: String, actionBusy: d0_2<Boolean>, errorMsg: d0_2<String?>, note: d0_2<String>, checkout: d0_2<PayCheckout?>): Any =
    scope.launch { confirmSpeiReference(apiClient, payToken, actionBusy, errorMsg, note, checkout) }

/**
 * Starts sendCodiPushNotification with the phone and feedback holders. As with the SPEI call, busy
 * and error handling happen inside it.
 */
internal fun launchPaymentPolling(
    scope: CoroutineScope, apiClient: CuadrariaApiClient, payToken: String, actionBusy: d0_2<Boolean>, errorMsg: d0_2<String?>,
    pushFeedback: d0_2<String?>, phone: d0_2<String>, checkout: d0_2<PayCheckout?>,
): Any = scope.launch { sendCodiPushNotification(apiClient, payToken, actionBusy, errorMsg, pushFeedback, phone, checkout) }

/**
 * Runs verifyPayStatusUpdate with the verifying flag, which is kept apart from the action buttons'
 * busy flag.
 */
internal fun launchBanxicoCheck(scope: CoroutineScope, verifying: d0_2<Boolean>, apiClient: CuadrariaApiClient, payToken: String, errorMsg: d0_2<String?>, checkout: d0_2<PayCheckout?>): Any =
    scope.launch { verifyPayStatusUpdate(apiClient, payToken, verifying, errorMsg, checkout) }
