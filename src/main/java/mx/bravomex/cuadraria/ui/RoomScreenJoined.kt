@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.Obligation
import mx.bravomex.cuadraria.domain.ObligationStatus
import mx.bravomex.cuadraria.domain.RoomSnapshot

// The lambdas RoomScreenKt.6.kt builds under their minified names.
internal typealias p_2 = ScreenStateThunk
internal typealias F_2 = ScreenActionSupplier
internal typealias X_2 = DeferredScreenWithId

@Suppress("UNCHECKED_CAST")
private fun <T> N.d0_2<*>.put(v: T) { (this as N.d0_2<T>).value = v }

@Suppress("UNCHECKED_CAST")
private fun <T> state(v: T): N.d0_2<T> = N.d_2.I(v, N.W_2.i) as N.d0_2<T>

@Suppress("UNCHECKED_CAST")
private fun <T> N.d0_2<*>.of(): MutableState<T> = this as MutableState<T>

// Readers and writers of the full room screen's states (advancing, showAddExpense, linkingMember,
// showLinkSheet, ledgerExpanded), as RoomScreenKt.6.kt names them.
internal fun `RoomScreen$lambda$10`(s: N.d0_2<*>): Boolean = s.value as Boolean
internal fun `RoomScreen$lambda$14`(s: N.d0_2<*>, v: Boolean) = s.put(v)
internal fun `RoomScreen$lambda$17`(s: N.d0_2<*>, v: Member?) = s.put(v)
internal fun `RoomScreen$lambda$20`(s: N.d0_2<*>, v: Boolean) = s.put(v)
internal fun `RoomScreen$lambda$22`(s: N.d0_2<*>): Boolean = s.value as Boolean
internal fun `RoomScreen$lambda$23`(s: N.d0_2<*>, v: Boolean) = s.put(v)

// "Avanzar ronda": the block launchRoscaAction starts; states in AdvanceRoundSubmit's order.
internal class `RoomScreenKt$RoomScreen$2$3$1$3$2$1$1`(
    private val client: CuadrariaApiClient,
    private val snapshot: RoomSnapshot,
    private val busy: N.d0_2<*>,
    private val error: N.d0_2<*>,
    private val room: N.d0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : B2.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { AdvanceRoundSubmit(client, snapshot, busy.of(), error.of(), room.of()) }
        return (block as (Any?) -> Any?)(completion)
    }
}

@Composable
internal fun q(): N.q_2 = N.q_2.of(currentComposer)

// The room screen MainActivity shows: every piece of the room joined in one list.
@Composable
fun JoinedRoomScreen(
    slug: String,
    apiClient: CuadrariaApiClient,
    preferences: CuadrariaPreferences,
    onBack: () -> Unit,
    onOpenPay: (String) -> Unit,
) {
    val context = LocalContext.current
    val real = rememberCoroutineScope()
    val scope = remember(real) { Q2.d_2(real.coroutineContext) }
    val room = remember(slug) { state<RoomSnapshot?>(null) }
    val loading = remember(slug) { state(true) }
    val errorMsg = remember(slug) { state<String?>(null) }
    val advancing = remember { state(false) }
    val showAdd = remember { state(false) }
    val linking = remember { state<Member?>(null) }
    val showLink = remember { state(false) }
    val ledgerExpanded = remember { state(false) }
    val baseUrl = remember { preferences.baseUrl }
    LaunchedEffect(slug) { launchRoomFlow(scope, apiClient, slug, preferences, loading, errorMsg, room) }
    Box(Modifier.fillMaxSize().background(ObsidianColors.background).systemBarsPadding()) {
        val snapshot = room.value
        when {
            loading.value && snapshot == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ObsidianColors.primaryText, strokeWidth = 2.dp)
            }
            snapshot == null -> Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(errorMsg.value ?: "No se pudo cargar la mesa.", color = ObsidianColors.dangerCoral, fontSize = 15.sp)
                Spacer(Modifier.height(14.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    SecondaryGhostButton("Volver", onBack)
                    PrimaryCtaButton("Reintentar", DeferredScreen(scope, apiClient, slug, preferences, loading, errorMsg, room, 1)::invoke)
                }
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item { CheckoutFlowInvoker(B2.a_2<Unit> { onBack() }, snapshot, context, scope, loading, errorMsg, apiClient, slug, room, preferences, baseUrl).b(this, q(), 0) }
                item { ContentSlotLambda(errorMsg, 4).b(this, q(), 0) }
                item { PayRoomFlowInvoker(snapshot, scope, room, errorMsg, apiClient, showAdd, advancing).b(this, q(), 0) }
                item { CheckoutComposable(snapshot, linking, showLink, 0).b(this, q(), 0) }
                item { CheckoutComposable(snapshot, linking, showLink, 1).b(this, q(), 0) }
                item { SnapshotRowComposable(0, snapshot).b(this, q(), 0) }
                if (snapshot.obligations.isEmpty()) {
                    item { `ComposableSingletons$RoomScreenKt`.invokeNoCharges(this as x.c_2, q(), 0) }
                } else {
                    items(snapshot.obligations, key = { it.id }) { ob ->
                        ObligationRowCard(ob, ShareCobroLambda(baseUrl, ob, context, snapshot), OpenPayLambda(onOpenPay, ob))
                    }
                }
                item { SnapshotRowComposable(1, snapshot).b(this, q(), 0) }
                items(snapshot.expenses, key = { it.id }) { ExpenseComposable(0, 0, it).invoke(q(), 0) }
                item { ledgerSection(ledgerExpanded, snapshot, this as x.c_2, q(), 0) }
                item { `ComposableSingletons$RoomScreenKt`.invokeSpacer(this as x.c_2, q(), 0) }
            }
        }
    }
    val snapshot = room.value ?: return
    if (showAdd.value) {
        AddExpenseBottomSheetContent(snapshot, apiClient, ScreenStateThunk(showAdd, 7), SnapshotMapper(room, 0, showAdd), 0, q(), 0)
    }
    if (showLink.value) {
        RegisterClabeBottomSheet2(snapshot, linking.value, apiClient, ScreenStateThunk(showLink, 8), SnapshotMapper(room, 1, showLink), 0, q(), 0)
    }
}

// Restart of the full room screen.
internal fun renderRoomScreen(slug: String, client: CuadrariaApiClient, prefs: CuadrariaPreferences, onBack: B2.a_2<*>, onOpenPay: B2.c_2<String, *>, flags: Int, composer: N.m_2, changed: Int): Any =
    callComposable(composer) { JoinedRoomScreen(slug, client, prefs, { onBack.invoke() }, { onOpenPay.invoke(it) }) }

// Header item: back, title, mode and slug, share and reload, payment rail and Aria Sync badges.
internal fun roomScreenContent(
    onBack: B2.a_2<*>, snapshot: RoomSnapshot, context: Context, scope: L2.x_2, loading: N.d0_2<*>, errorMsg: N.d0_2<*>,
    client: CuadrariaApiClient, slug: String, room: N.d0_2<*>, prefs: CuadrariaPreferences, baseUrl: String,
    itemScope: x.c_2?, composer: N.m_2, changed: Int,
): Any = callComposable(composer) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack.invoke() }) { `ComposableSingletons$RoomScreenKt`.invokeBackButton(q(), 0) }
            Column(Modifier.weight(1f)) {
                Text(snapshot.title, color = ObsidianColors.primaryText, fontSize = 19.sp, fontWeight = FontWeight.Bold)
                Text("${snapshot.mode.labelEs} · /g/${snapshot.slug}", color = ObsidianColors.secondaryText, fontSize = 12.sp)
            }
            IconButton(onClick = ScreenActionSupplier(baseUrl, snapshot, context, 3)::invoke) { `ComposableSingletons$RoomScreenKt`.invokeShareTableIcon(q(), 0) }
            IconButton(onClick = DeferredScreen(scope, client, slug, prefs, loading, errorMsg, room, 2)::invoke) { `ComposableSingletons$RoomScreenKt`.invokeRefresh(q(), 0) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            StatusBadge(
                if (snapshot.peyConfigured) "CoDi Banxico activo" else "Respaldo SPEI activo",
                if (snapshot.peyConfigured) ObsidianColors.settledInflow else ObsidianColors.pendingAmber,
                if (snapshot.peyConfigured) ObsidianColors.settledDim else ObsidianColors.pendingDim,
            )
            AriaSyncPendingBadge(snapshot.ariaSync.label)
        }
    }
}

@Composable
fun AriaSyncPendingBadge(label: String) = StatusBadge(label, ObsidianColors.secondaryText, ObsidianColors.elevated)

// Error banner item: the last error, if any.
internal fun roomSummaryContent(errorMsg: N.d0_2<*>, itemScope: x.c_2?, composer: N.m_2, changed: Int): Any =
    callComposable(composer) { (errorMsg.value as String?)?.let { Text(it, color = ObsidianColors.dangerCoral, fontSize = 13.sp) } }

// Vaquita summary: goal, collected, quota.
@Composable
internal fun PoolSummarySection(snapshot: RoomSnapshot) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ObsidianColors.surface)
            .border(1.dp, ObsidianColors.hairline, RoundedCornerShape(12.dp)).padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text("Meta", color = ObsidianColors.secondaryText, fontSize = 12.sp)
                snapshot.goalMinor?.let { TabularMoneyText(it, fontSize = 20.sp, fontWeight = FontWeight.SemiBold) } ?: Text("Sin meta", color = ObsidianColors.primaryText)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text("Recaudado", color = ObsidianColors.secondaryText, fontSize = 12.sp)
                TabularMoneyText(snapshot.collectedMinor, color = ObsidianColors.settledInflow, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        snapshot.contributionMinor?.let {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Cuota por integrante", color = ObsidianColors.secondaryText, fontSize = 12.sp)
                TabularMoneyText(it, color = ObsidianColors.transfer, fontSize = 13.sp)
            }
        }
    }
}

internal fun PoolSummarySection(snapshot: RoomSnapshot, composer: N.m_2, changed: Int): Any =
    callComposable(composer) { PoolSummarySection(snapshot) }

internal fun roomSnapshotEntry(snapshot: RoomSnapshot, flags: Int, composer: N.m_2, changed: Int): Any =
    PoolSummarySection(snapshot, composer, flags)

// One charge: who owes whom, concept, amount and status; share its pay link, open its pay screen.
@Composable
internal fun ObligationRowCard(obligation: Obligation, onShare: () -> Unit, onOpenPay: () -> Unit) {
    val paid = obligation.status == ObligationStatus.PAID
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ObsidianColors.surface)
            .border(1.dp, ObsidianColors.hairline, RoundedCornerShape(12.dp)).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("${obligation.debtorName} → ${obligation.creditorName}", color = ObsidianColors.primaryText, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Text(obligation.concept, color = ObsidianColors.secondaryText, fontSize = 12.sp)
            }
            TabularMoneyText(if (obligation.remainingMinor > 0L) obligation.remainingMinor else obligation.grossMinor, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            StatusBadge(
                if (paid) "Liquidado" else "Pendiente",
                if (paid) ObsidianColors.settledInflow else ObsidianColors.pendingAmber,
                if (paid) ObsidianColors.settledDim else ObsidianColors.pendingDim,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onShare) { `ComposableSingletons$RoomScreenKt`.invokeWhatsAppIcon(q(), 0) }
                SecondaryGhostButton("Cobrar", onOpenPay)
            }
        }
    }
}

internal fun ObligationRowCard2(obligation: Obligation, onShare: B2.a_2<*>, onOpenPay: B2.a_2<*>, flags: Int, composer: N.m_2, changed: Int?): Any =
    callComposable(composer) { ObligationRowCard(obligation, { onShare.invoke() }, { onOpenPay.invoke() }) }

// Shares the room's invite link.
internal fun RoomScreenOpenLink(baseUrl: String, snapshot: RoomSnapshot, context: Context): Any {
    sharePlainLink(context, snapshot.title, "Mesa ${snapshot.title} en CuadrAria:\n$baseUrl/g/${snapshot.slug}")
    return Unit
}

internal fun setMemberChecked(debtors: X.r_2<String>, member: Member, checked: Boolean): Any {
    if (!checked) debtors.remove(member.id) else if (member.id !in debtors) debtors.add(member.id)
    return Unit
}

internal fun memberPrimaryAction(member: Member, payer: N.d0_2<*>): Any = payer.put(member.id)
internal fun memberSecondaryAction(member: Member, selected: N.d0_2<*>): Any = selected.put(member.id)
internal fun updateRoomText(s: N.d0_2<*>, v: String): Any = s.put(v)
internal fun updateRoomEntry(s: N.d0_2<*>, v: String): Any = s.put(v)
internal fun updateRoomField(s: N.d0_2<*>, v: String): Any = s.put(v)
internal fun updateRoomInput(s: N.d0_2<*>, v: String): Any = s.put(v)
internal fun updateRoomToggle(s: N.d0_2<*>, v: Boolean): Any = s.put(v)

// "Guardar cuenta CoDi".
internal fun saveMemberChanges(
    member: Member, scope: L2.x_2, client: CuadrariaApiClient, room: RoomSnapshot, onUpdated: B2.c_2<RoomSnapshot, *>,
    saving: N.d0_2<*>, errorMsg: N.d0_2<*>, alias: N.d0_2<*>, detectedBank: String?, clabe: N.d0_2<*>, register: N.d0_2<*>,
): Any = scope.launch {
    RegisterClabeSubmit(client, room, member, { onUpdated.invoke(it) }, saving.of(), errorMsg.of(), alias.of(), detectedBank, clabe.of(), register.of())
}

// "Registrar gasto": checks concept, amount and participants, then sends the expense.
internal fun submitExpense(
    amountMinor: Long?, debtors: X.r_2<String>, scope: L2.x_2, concept: N.d0_2<*>, errorMsg: N.d0_2<*>, client: CuadrariaApiClient,
    room: RoomSnapshot, onCreated: B2.c_2<RoomSnapshot, *>, saving: N.d0_2<*>, payer: N.d0_2<*>, installments: N.b0_2,
): Any {
    val clean = (concept.value as String).trim()
    val error = when {
        clean.isEmpty() -> "Ingresa un concepto."
        (amountMinor ?: 0L) <= 0L -> "Ingresa un monto válido mayor a $0.00 MXN."
        debtors.isEmpty() -> "Selecciona al menos un participante."
        else -> return scope.launch {
            AddExpenseSubmit(client, room, clean, amountMinor!!, debtors, { onCreated.invoke(it) }, saving.of(), errorMsg.of(), payer.of(), installments as MutableIntState)
        }
    }
    return errorMsg.put(error)
}
