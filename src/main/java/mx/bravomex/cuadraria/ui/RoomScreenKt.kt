/*
 * Draws a room of a shared-expense app with Jetpack Compose: a RoomSnapshot is fetched with
 * CuadrariaApiClient.getRoom, held in snapshot state and shown as a lazy list whose sections
 * depend on the room's mode (split, pool or rosca). Two modal sheets, one to record an expense and
 * one to link a member's CLABE, post through the client and hand back the returned RoomSnapshot,
 * which replaces the held room and closes the sheet. Most composables come twice: a @Composable
 * body, and a plain function that takes an explicit composer and changed bits and that the
 * package's lambda classes call into. Screen state lives in MutableState holders shared by
 * reference between the screen, its list items and the small reader and writer functions near the
 * end, which cast them to the expected type on each access. The sheets are drawn only after a room
 * has loaded, so they get a non-null snapshot.
 */
@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import K.E1_2
import K.F0_2
import K.U_2
import K.r1_2
import N.W_2
import N.b0_2
import N.o0_2
import N.r0_2
import V.f_2
import Z.b_2
import Z.e_2
import Z.o_2
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import g0.L_2
import g0.S_2
import g0.w_2
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.ClabeValidator
import mx.bravomex.cuadraria.domain.Expense
import mx.bravomex.cuadraria.domain.LedgerTransaction
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.MoneyFormatter
import mx.bravomex.cuadraria.domain.Obligation
import mx.bravomex.cuadraria.domain.ObligationStatus
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot
import w.c0_2
import w.i

// Bottom sheet for adding an expense to the room; holds the form state and hands it to the sheet content.
private fun AddExpenseBottomSheet(snapshot: RoomSnapshot, client: CuadrariaApiClient, onDismiss: () -> Any?, onExpenseAdded: (RoomSnapshot) -> Any?, composer: N.m_2, changed: Int) {
        // policy is passed as the second argument to every N.d_2.I holder created below;
        // RegisterClabeBottomSheet and state() pass the same value.
        val policy = W_2.i
        val q = composer as N.q_2
        q.S(-46199049)
        var dirty: Int
        // Each parameter has its own slot in changed: 0x6 for snapshot, 0x30 for client, 0x180 for
        // onDismiss and 0xc00 for onExpenseAdded. When a slot is zero, dirty gets one of two
        // values from a composer check, for example 4 or 2 for snapshot. When the slot is
        // non-zero, the caller's bits are kept as they are.
        if (changed and 6 == 0) {
            // Bit 0x8 picks which of the two composer checks inspects snapshot; client uses bit
            // 0x40 in the same way.
            dirty = (if (if (changed and 8 == 0) q.f(snapshot) else q.h(snapshot)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (if (changed and 0x40 == 0) q.f(client) else q.h(client)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or if (q.h(onDismiss)) 256 else 128
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or if (q.h(onExpenseAdded)) 2048 else 1024
        }
        // 0x493 keeps bit 0x1 and the low bit of each slot. It equals 1170 only when bit 0x1 is
        // clear and every slot holds its false-branch value (2, 16, 128, 1024). Only then is q.x()
        // consulted, and if it returns true just q.L() runs and none of the sheet is rebuilt.
        if (dirty and 0x493 == 1170 && q.x()) {
            q.L()
        } else {
            val sheetState: r1_2 = F0_2.f(q, 6, 2)
            // Each holder below is read with q.G() and compared with the marker N.l_2.a, and only
            // on a match is a new value built and passed to q.a0. The reads run in a fixed order
            // (scope, concept, amount, payer, option, participants, submitting, error, parsed
            // amount), and that sequence must not change between passes.
            var scopeHolder = q.G()
            val empty = N.l_2.a
            if (scopeHolder === empty) {
                val coroutineScope: Q2.d_2 = N.d_2.x(q)
                val holder = N.y_2(coroutineScope)
                q.a0(holder)
                scopeHolder = holder
            }
            val scope: Q2.d_2 = (scopeHolder as N.y_2).d
            var conceptHolder = q.G()
            if (conceptHolder === empty) {
                conceptHolder = N.d_2.I("", policy)
                q.a0(conceptHolder)
            }
            val concept = conceptHolder as N.d0_2<String>
            var amountHolder = q.G()
            if (amountHolder === empty) {
                amountHolder = N.d_2.I("", policy)
                q.a0(amountHolder)
            }
            val amountInput = amountHolder as N.d0_2<String>
            var payerHolder = q.G()
            if (payerHolder === empty) {
                // The payer defaults to the first member's id; a room with no members starts with
                // the empty string, and no payer chip is selected.
                val member = snapshot.members.firstOrNull()
                val id: String? = if (member != null) member.id else null
                payerHolder = N.d_2.I(id ?: "", policy)
                q.a0(payerHolder)
            }
            val payerId = payerHolder as N.d0_2<String>
            var optionHolder = q.G()
            if (optionHolder === empty) {
                // The installment option starts at 1, which matches the "1 exhibición" chip
                // offered by AddExpenseSheetContent.
                optionHolder = N.d_2.H(1)
                q.a0(optionHolder)
            }
            val selectedOption = optionHolder as b0_2
            var participantsHolder = q.G()
            if (participantsHolder === empty) {
                // Participants start as every member's id in list order, so a new expense is split
                // among everyone until boxes are cleared. With no members the list is empty, and
                // submit is refused with the participant message.
                val ids = X.r_2<String>()
                participantsHolder = ids
                val members = snapshot.members
                val memberIds = ArrayList<String>(members.size)
                for (member in members) {
                    memberIds.add(member.id)
                }
                ids.addAll(memberIds)
                q.a0(participantsHolder)
            }
            val participantIds = participantsHolder as X.r_2<String>
            var submittingHolder = q.G()
            if (submittingHolder === empty) {
                // isSubmitting starts false and errorMessage starts null. The submit path raises
                // the first for the length of the request and writes the second on a failed check
                // or a failed request.
                submittingHolder = N.d_2.I(false, policy)
                q.a0(submittingHolder)
            }
            val isSubmitting = submittingHolder as N.d0_2<Boolean>
            var errorHolder = q.G()
            if (errorHolder === empty) {
                errorHolder = N.d_2.I(null, policy)
                q.a0(errorHolder)
            }
            val errorMessage = errorHolder as N.d0_2<String?>
            // Re-parse the amount only when the typed text changes.
            val amountChanged = q.f(amountInputText(amountInput))
            var parsedHolder = q.G()
            if (amountChanged || parsedHolder === empty) {
                // parsePesosInputToMinor turns the typed pesos text into a minor-unit Long or
                // null. The content treats null as zero, so an unparsable amount shows no MSI
                // preview and is refused on submit.
                parsedHolder = MoneyFormatter.parsePesosInputToMinor(amountInputText(amountInput))
                q.a0(parsedHolder)
            }
            val parsedAmount = parsedHolder as Long?
            F0_2.a(onDismiss, null, sheetState, 0.0f, null, ObsidianColors.surface, ObsidianColors.primaryText, 0.0f, 0L,
                null, null, null,
                f_2.b(-997685254, RoomContentLambda(parsedAmount, scope, client, snapshot, onExpenseAdded, concept, amountInput, payerId, selectedOption, participantIds, errorMessage, isSubmitting), q),
                q, dirty shr 6 and 0xe)
        }
        // PreferenceSectionLambda is built from the four original arguments and the caller's
        // changed value, not from dirty, with 2 as its last argument.
        val updateScope: r0_2? = q.r()
        if (updateScope != null) {
            updateScope.d = PreferenceSectionLambda(snapshot, client, onDismiss, onExpenseAdded, changed, 2)
        }
    }

private fun conceptText(concept: N.d0_2<String>): String = concept.value

/**
 * The option holder is cast to N.h0_2 for both reads and writes; a holder of any other type throws
 * ClassCastException.
 */
internal fun selectedOptionValue(selectedOption: b0_2): Int = (selectedOption as N.h0_2).g()

private fun setSelectedOption(selectedOption: b0_2, value: Int) {
    (selectedOption as N.h0_2).h(value)
}

private fun isSubmittingValue(isSubmitting: N.d0_2<Boolean>): Boolean = isSubmitting.value

/**
 * Internal writers for the submitting and error holders, next to the private readers around them.
 */
internal fun setSubmitting(isSubmitting: N.d0_2<Boolean>, z: Boolean) {
    isSubmitting.value = z
}

private fun errorMessageText(errorMessage: N.d0_2<String?>): String? = errorMessage.value

internal fun setErrorMessage(errorMessage: N.d0_2<String?>, s: String?) {
    errorMessage.value = s
}

private fun setConceptText(concept: N.d0_2<String>, s: String) {
    concept.value = s
}

private fun amountInputText(amountInput: N.d0_2<String>): String = amountInput.value

// The Java-facing forms: the sheet's restart, the MSI chip, and the composable call RoomScreen(slug, apiClient, …) makes.
internal fun AddExpenseBottomSheetContent(snapshot: RoomSnapshot, client: CuadrariaApiClient, onDismiss: () -> Any?, onAdded: (RoomSnapshot) -> Any?, flags: Int, composer: N.m_2, changed: Int?): Any {
    // Bit 1 is set in flags before the value goes through N.d_2.S; for example, flags 0 becomes 1
    // and 6 becomes 7.
    AddExpenseBottomSheet(snapshot, client, onDismiss, onAdded, composer, N.d_2.S(flags or 1))
    return Unit
}

/**
 * Stores count as the selected installment option; the Unit returned by setSelectedOption is the
 * result.
 */
internal fun AddExpenseSelectIndex(count: Int, selectedOption: b0_2): Any = setSelectedOption(selectedOption, count)

/**
 * Entry point that takes the current composer with changed 0, so every slot is zero and each
 * argument goes through the checks at the top of the sheet.
 */
@androidx.compose.runtime.Composable
internal fun AddExpenseBottomSheet(snapshot: RoomSnapshot, client: CuadrariaApiClient, onDismiss: () -> Unit, onAdded: (RoomSnapshot) -> Unit) =
    AddExpenseBottomSheet(snapshot, client, onDismiss, onAdded, N.q_2.of(androidx.compose.runtime.currentComposer), 0)

/**
 * The sheet body holds the concept and amount fields, the payer, installment and debtor pickers,
 * an MSI preview and the submit button. All input state belongs to the caller and is only read or
 * written here. amountMinor is the already-parsed amount, so the preview and the request use it,
 * not the raw text.
 */
@Composable
private fun AddExpenseSheetContent(
    amountMinor: Long?,
    sheetScope: CoroutineScope,
    apiClient: CuadrariaApiClient,
    snapshot: RoomSnapshot,
    onCreated: (RoomSnapshot) -> Unit,
    conceptField: MutableState<String>,
    amountField: MutableState<String>,
    payer: MutableState<String>,
    installments: MutableIntState,
    selectedDebtors: MutableList<String>,
    error: MutableState<String?>,
    sheetLoading: MutableState<Boolean>,
) {
    // navigationBarsPadding and imePadding keep the form above the system bar and the soft
    // keyboard while the sheet is open.
    val insetMods = Modifier.fillMaxWidth().navigationBarsPadding().imePadding()
    Column(
        modifier = insetMods.padding(horizontal = 18.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Registrar gasto", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        OutlinedTextField(
            value = conceptField.value,
            onValueChange = { conceptField.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { ConceptLabel() },
            placeholder = { ConceptPlaceholder() },
            singleLine = true,
            colors = obsidianTextFieldColors(),
        )
        // The Decimal keyboard only shapes the soft keyboard; any text can still be typed, and the
        // caller's parse decides whether it is an amount.
        OutlinedTextField(
            value = amountField.value,
            onValueChange = { amountField.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { TotalAmountLabel() },
            placeholder = { AmountPlaceholder() },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            colors = obsidianTextFieldColors(),
        )
        // 1) Payer picker
        Text("Quién pagó", color = ObsidianColors.secondaryText, fontSize = 12.sp)
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // There is one chip per member, and the chip whose id equals payer.value is selected.
            // The request sends payer.value as it stands, even when no chip matches.
            snapshot.members.forEach { member ->
                FilterChip(
                    selected = payer.value == member.id,
                    onClick = DeferredMemberAction(member, payer as N.d0_2<*>, 0)::invoke,
                    label = { MemberComposable(member, 0).invoke(q(), 0) },
                    colors = obsidianChipColors(),
                )
            }
        }
        // 2) Installment picker (MSI)
        Text("Modalidad de pago / MSI", color = ObsidianColors.secondaryText, fontSize = 12.sp)
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each pair holds the installment count sent to the server and the chip text; only
            // these four counts can be chosen here.
            val installOptions = listOf(1 to "1 exhibición", 3 to "3 MSI", 6 to "6 MSI", 12 to "12 MSI")
            installOptions.forEach { (value, label) ->
                FilterChip(
                    selected = installments.intValue == value,
                    onClick = { installments.intValue = value },
                    label = { NamedComposable(label, 0).invoke(q(), 0) },
                    colors = obsidianChipColors(),
                )
            }
        }
        // The preview needs a positive amount and more than one installment; a null parse counts
        // as zero and hides it.
        val total = amountMinor ?: 0L
        if (total > 0L && installments.intValue > 1) {
            // The first installment is rounded up so the installments cover the whole amount
            val perMsi = total / installments.intValue + if (total % installments.intValue > 0) 1 else 0
            // For example, 100000 minor units in 3 installments gives 33333 with remainder 1, so
            // perMsi is 33334 and futuroRestante is 66666. coerceAtLeast keeps the future part
            // from going below zero.
            val futuroRestante = (total - perMsi).coerceAtLeast(0)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ObsidianColors.background)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    "Exigible hoy (1/${installments.intValue}): ${MoneyFormatter.formatMinorMxn(perMsi)}",
                    color = ObsidianColors.settledInflow,
                    fontSize = 12.sp,
                    style = TabularMonoStyle,
                )
                Text(
                    "Futuro: ${MoneyFormatter.formatMinorMxn(futuroRestante)}",
                    color = ObsidianColors.transfer,
                    fontSize = 12.sp,
                    style = TabularMonoStyle,
                )
            }
        }
        // 3) Debtor picker
        Text("Entre quiénes se divide", color = ObsidianColors.secondaryText, fontSize = 12.sp)
        Column {
            snapshot.members.forEach { member ->
                val checked = selectedDebtors.contains(member.id)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (checked) {
                                selectedDebtors.remove(member.id)
                            } else {
                                selectedDebtors.add(member.id)
                            }
                        }
                        .padding(vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = checked,
                        onCheckedChange = { next ->
                            if (next) {
                                // The containment check keeps an id from appearing twice when the
                                // checkbox reports true for a member already in the list.
                                if (!selectedDebtors.contains(member.id)) {
                                    selectedDebtors.add(member.id)
                                }
                            } else {
                                selectedDebtors.remove(member.id)
                            }
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = ObsidianColors.primaryText,
                            checkmarkColor = ObsidianColors.ctaText,
                        ),
                    )
                    Text(member.displayName, color = ObsidianColors.primaryText, fontSize = 14.sp)
                }
            }
        }
        // A message stays until a later check or request overwrites it. A failed request whose
        // exception has no message writes null, which hides the text.
        if (error.value != null) {
            Text(
                error.value ?: "",
                color = ObsidianColors.dangerCoral,
                fontSize = 12.sp,
            )
        }
        // Validation runs in the click handler before any coroutine starts, in a fixed order:
        // concept, amount, participants. The first failing check writes its message and returns,
        // so only one message shows at a time.
        PrimaryCtaButton(
            "Registrar gasto",
            onClick = {
                val concept = conceptField.value.trim()
                if (concept.isEmpty()) {
                    error.value = "Ingresa un concepto."
                    return@PrimaryCtaButton
                }
                val totalMinor = amountMinor ?: 0L
                if (totalMinor <= 0L) {
                    error.value = "Ingresa un monto válido mayor a $0.00 MXN."
                    return@PrimaryCtaButton
                }
                if (selectedDebtors.isEmpty()) {
                    error.value = "Selecciona al menos un participante."
                    return@PrimaryCtaButton
                }
                sheetScope.launch {
                    // sheetLoading puts the button into its loading state for the length of the
                    // request; finally resets it whether submitExpense returns or throws.
                    sheetLoading.value = true
                    try {
                        // Concept and amount were fixed before launch, but payer, installments and
                        // the debtor copy made by toList are read when the coroutine reaches this
                        // call. Boxes changed after that point do not alter the request.
                        val updated = apiClient.submitExpense(
                            snapshot = snapshot,
                            concept = concept,
                            totalMinor = totalMinor,
                            payerId = payer.value,
                            debtorIds = selectedDebtors.toList(),
                            installmentCount = installments.intValue,
                        )
                        // The caller's onCreated gets the room returned by the server; on an
                        // exception it is skipped and the sheet keeps its input.
                        onCreated(updated)
                    } catch (e: Exception) {
                        error.value = e.message
                    } finally {
                        sheetLoading.value = false
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            loading = sheetLoading.value,
        )
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * These small composables draw the chip labels and field texts: the member name or installment
 * label at 12sp, and fixed Spanish label and placeholder strings.
 */
@Composable
private fun AddExpenseMemberRow(member: Member) {
    Text(member.displayName, fontSize = 12.sp)
}

@Composable
private fun AddExpenseInstallmentLabel(label: String) {
    Text(label, fontSize = 12.sp)
}

@Composable
private fun ConceptLabel() {
    Text("Concepto")
}

@Composable
private fun ConceptPlaceholder() {
    Text("Ej. Cena entre todos")
}

@Composable
private fun TotalAmountLabel() {
    Text("Monto total del gasto (MXN)")
}

@Composable
private fun AmountPlaceholder() {
    Text("1234.56")
}

// The sheet's submit as the client does it: a POST of the expense, answered with the room.
private suspend fun CuadrariaApiClient.submitExpense(
    snapshot: RoomSnapshot, concept: String, totalMinor: Long, payerId: String, debtorIds: List<String>, installmentCount: Int,
): RoomSnapshot = createExpense(snapshot.slug, mx.bravomex.cuadraria.domain.CreateExpenseRequest(concept, payerId, totalMinor, installmentCount, 1, debtorIds))

// Java-facing forms: the sheet content (RoomContentLambda), the payer chip and MSI chip labels.
internal fun AddExpenseBottomSheet2(
    amountMinor: Long?, scope: Q2.d_2, client: CuadrariaApiClient, snapshot: RoomSnapshot, onCreated: (RoomSnapshot) -> Any?,
    concept: N.d0_2<String>, amount: N.d0_2<String>, payer: N.d0_2<String>, installments: N.b0_2, debtors: X.r_2<String>,
    error: N.d0_2<String?>, loading: N.d0_2<Boolean>, columnScope: w.t_2?, composer: N.m_2, changed: Int?,
): Any = callComposable(composer) {
    // onCreated is wrapped so that its Any? result is dropped and the content receives a
    // (RoomSnapshot) -> Unit.
    AddExpenseSheetContent(amountMinor, scope, client, snapshot, { onCreated.invoke(it) }, concept, amount, payer, installments, debtors, error, loading)
}

/**
 * Both draw through callComposable with the composer given; changed is not used.
 */
internal fun memberPrimaryContent(member: Member, composer: N.m_2, changed: Int): Any = callComposable(composer) { AddExpenseMemberRow(member) }

internal fun labelPrimaryContent(label: String, composer: N.m_2, changed: Int): Any = callComposable(composer) { AddExpenseInstallmentLabel(label) }

/**
 * Bottom sheet that links a member's CLABE for CoDi collection. The CLABE is
 * checked locally (3-7-1 mod-10) while it is typed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RegisterClabeBottomSheet(
    snapshot: RoomSnapshot,
    member: Member?,
    client: CuadrariaApiClient,
    onDismiss: () -> Unit,
    onRegistered: (RoomSnapshot) -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully at once, so the whole form and its button are
    // reachable without a drag.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The member id starts from the member passed in, then the room's first member, then the empty
    // string. An empty or unknown id leaves selectedMember null, which keeps save disabled.
    val memberId = remember { N.d_2.I(member?.id ?: snapshot.members.firstOrNull()?.id.orEmpty(), N.W_2.i) }
    var clabe by remember { mutableStateOf("") }
    var alias by remember { mutableStateOf("") }
    var codiEnabled by remember { mutableStateOf(true) }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    // selectedMember is looked up again on every composition, so picking another chip changes
    // which member the save sends.
    val selectedMember = snapshot.members.firstOrNull { it.id == memberId.value }
    // The bank name and validity are recomputed only when clabe changes, not when the alias,
    // switch or member changes.
    val bankName = remember(clabe) { ClabeValidator.INSTANCE.detectBankName(clabe) }
    val valid = remember(clabe) { ClabeValidator.INSTANCE.isValid(clabe) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ObsidianColors.surface,
        contentColor = ObsidianColors.primaryText,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .padding(horizontal = 18.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = "Vincular CLABE para cobro CoDi", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(
                text = "Zero-PII: se valida localmente con algoritmo 3-7-1 mod-10 y solo se conserva ••••" +
                    " últimos 4 dígitos más el ID CoDi.",
                color = ObsidianColors.secondaryText,
                fontSize = 12.sp,
            )

            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                snapshot.members.forEach { member ->
                    FilterChip(
                        selected = memberId.value == member.id,
                        onClick = DeferredMemberAction(member, memberId, 1)::invoke,
                        label = { MemberComposable(member, 1).invoke(q(), 0) },
                        colors = obsidianChipColors(),
                    )
                }
            }

            OutlinedTextField(
                value = clabe,
                onValueChange = { clabe = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("CLABE interbancaria (18 dígitos)") },
                placeholder = { Text("000000000000000000") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = obsidianTextFieldColors(),
            )

            // Nothing shows for an empty field. Length is tested first, so a partly typed CLABE is
            // never called invalid: 12 digits show "12/18 dígitos" plus the bank name if one was
            // detected. At 18 or more characters the check-digit result decides between the error
            // and the masked success line.
            if (clabe.isNotEmpty()) {
                Text(
                    text = when {
                        clabe.length < 18 -> "${clabe.length}/18 dígitos" + (bankName?.let { " · $it" } ?: "")
                        !valid -> "Dígito verificador CLABE inválido (regla 3-7-1 mod-10)."
                        else -> "CLABE válida (3-7-1) · ${bankName ?: "Banco MX"} · ${ClabeValidator.INSTANCE.maskZeroPii(clabe)}"
                    },
                    color = when {
                        clabe.length < 18 -> ObsidianColors.secondaryText
                        valid -> ObsidianColors.settledInflow
                        else -> ObsidianColors.dangerCoral
                    },
                    fontSize = 12.sp,
                    style = TabularMonoStyle,
                )
            }

            // The placeholder shows the detected bank name, or "Banco MX" when none is found, the
            // same fallback the success line uses.
            OutlinedTextField(
                value = alias,
                onValueChange = { alias = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Alias corto (no es público)") },
                placeholder = { NamedComposable(bankName ?: "Banco MX", 1).invoke(q(), 0) },
                singleLine = true,
                colors = obsidianTextFieldColors(),
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Dar de alta en beneficiarios CoDi Banxico",
                        color = ObsidianColors.primaryText,
                        fontSize = 13.sp,
                    )
                    Text(
                        text = "Estado inicial PENDING hasta validación de cuenta por Banxico.",
                        color = ObsidianColors.secondaryText,
                        fontSize = 11.sp,
                    )
                }
                Switch(
                    checked = codiEnabled,
                    onCheckedChange = { codiEnabled = it },
                    colors = SwitchDefaults.colors(checkedThumbColor = ObsidianColors.settledInflow),
                )
            }

            // error is cleared at the start of each save and set from the exception message when
            // the save fails.
            error?.let { msg ->
                Text(text = msg, color = ObsidianColors.dangerCoral, fontSize = 12.sp)
            }

            // The button is enabled only when the CLABE passes the check and a member is selected.
            // The handler tests selectedMember again, so a click with no member launches nothing.
            PrimaryCtaButton(
                "Guardar cuenta CoDi",
                {
                    if (selectedMember != null) {
                        scope.launch {
                            saving = true
                            error = null
                            try {
                                // onRegistered runs only after registerClabe returns; on failure
                                // it is skipped, error takes the exception message, and finally
                                // resets saving.
                                onRegistered(
                                    client.registerClabe(
                                        snapshot,
                                        selectedMember.id,
                                        clabe,
                                        alias,
                                        bankName,
                                        codiEnabled,
                                    )
                                )
                            } catch (e: Exception) {
                                error = e.message
                            } finally {
                                saving = false
                            }
                        }
                    }
                },
                Modifier.fillMaxWidth(),
                valid && selectedMember != null,
                saving,
            )

            Spacer(Modifier.height(10.dp))
        }
    }
}

// The sheet's save as the client does it: a POST of the bank account, answered with the room.
private suspend fun CuadrariaApiClient.registerClabe(
    snapshot: RoomSnapshot, memberId: String, clabe: String, alias: String, bankName: String?, codiEnabled: Boolean,
): RoomSnapshot = registerBankAccount(
    snapshot.slug,
    mx.bravomex.cuadraria.domain.RegisterBankAccountRequest(
        memberId, snapshot.members.first { it.id == memberId }.displayName, alias.ifBlank { bankName ?: "Cuenta CoDi" }, clabe, codiEnabled,
    ),
)

// Java-facing forms: the sheet's restart, the member chip label, the alias placeholder.
internal fun RegisterClabeBottomSheet2(snapshot: RoomSnapshot, member: Member?, client: CuadrariaApiClient, onDismiss: () -> Any?, onRegistered: (RoomSnapshot) -> Any?, flags: Int, composer: N.m_2, changed: Int): Any =
    callComposable(composer) { RegisterClabeBottomSheet(snapshot, member, client, { onDismiss.invoke() }, { onRegistered.invoke(it) }) }

internal fun memberSecondaryContent(member: Member, composer: N.m_2, changed: Int): Any = callComposable(composer) { Text(member.displayName, fontSize = 12.sp) }

internal fun labelSecondaryContent(bankName: String, composer: N.m_2, changed: Int): Any = callComposable(composer) { Text(bankName) }

/**
 * A simpler room screen: it shows a spinner, an error page with retry, or a list with back and add
 * buttons plus one button per member. Member taps either open the CLABE sheet or go to onOpenPay.
 */
@Composable
fun RoomScreen(
    slug: String,
    apiClient: CuadrariaApiClient,
    preferences: CuadrariaPreferences,
    onBack: () -> Unit,
    onOpenPay: (Member) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Estado de carga: se reinicia cuando cambia el slug.
    var room by remember(slug) { mutableStateOf<RoomSnapshot?>(null) }
    var loading by remember(slug) { mutableStateOf(true) }
    var errorMsg by remember(slug) { mutableStateOf<String?>(null) }
    // These states are not keyed to slug, unlike the three above, so the sheet flags and myMember
    // keep their values when another slug is opened.
    var actionInProgress by remember { mutableStateOf(false) }
    var showAddExpenseSheet by remember { mutableStateOf(false) }
    var myMember by remember { mutableStateOf<Member?>(null) }
    var showRegisterClabeSheet by remember { mutableStateOf(false) }
    var showDialog by remember { mutableStateOf(false) }

    // Each call starts a new coroutine: loading is set and the old error cleared before the
    // request, and finally resets loading on either outcome. A failed reload keeps the previous
    // room, so the list stays in view.
    fun loadRoom() {
        scope.launch {
            loading = true
            errorMsg = null
            try {
                room = apiClient.getRoom(slug)
            } catch (e: Exception) {
                errorMsg = e.message
            } finally {
                loading = false
            }
        }
    }

    // Runs loadRoom on the first composition and again for each new slug; the retry button calls
    // the same function.
    LaunchedEffect(slug) {
        loadRoom()
    }

    val baseUrl = remember { preferences.baseUrl }

    Box(
        Modifier
            .fillMaxSize()
            .background(ObsidianColors.background)
            .systemBarsPadding()
    ) {
        // room is read once into snapshot, so the null checks and the list all see the same value
        // and it can be smart-cast.
        val snapshot = room
        when {
            // The spinner shows only while loading with no room yet, so a reload with a room
            // already held keeps the list in view. With loading done and no room, the error page
            // shows errorMsg or a default text.
            loading && snapshot == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ObsidianColors.primaryText, strokeWidth = 2.dp)
            }
            snapshot == null -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    errorMsg ?: "Mesa no encontrada.",
                    color = ObsidianColors.dangerCoral,
                    fontSize = 15.sp,
                )
                Spacer(Modifier.height(14.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    SecondaryGhostButton("Volver", onBack)
                    PrimaryCtaButton("Reintentar", { loadRoom() })
                }
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        SecondaryGhostButton("Volver", onBack)
                        PrimaryCtaButton("+ Agregar gasto", { showAddExpenseSheet = true })
                    }
                }
                items(snapshot.members) { member ->
                    SecondaryGhostButton(member.displayName, {
                        // A null clabeLastFour is taken to mean no linked account: the member is
                        // stored and the CLABE sheet opens. Any non-null value sends the member to
                        // onOpenPay instead.
                        if (member.clabeLastFour == null) {
                            myMember = member
                            showRegisterClabeSheet = true
                        } else {
                            onOpenPay(member)
                        }
                    })
                }
            }
        }
    }

    // Hoja para agregar un gasto a la mesa.
    room?.let { snapshot ->
        if (showAddExpenseSheet) {
            // The sheets need a held room, so neither can appear before the first successful load,
            // even if its flag is already set.
            AddExpenseBottomSheet(
                snapshot = snapshot,
                client = apiClient,
                onDismiss = { showAddExpenseSheet = false },
                onAdded = { added ->
                    showAddExpenseSheet = false
                    // Reemplaza el snapshot local.
                    room = added
                },
            )
        }

        // onRegistered replaces the held room before closing the sheet, so the member list redraws
        // with the new account as the sheet goes away.
        if (showRegisterClabeSheet) {
            RegisterClabeBottomSheet(
                snapshot = snapshot,
                member = myMember,
                client = apiClient,
                onDismiss = { showRegisterClabeSheet = false },
                onRegistered = { updatedMembers ->
                    room = updatedMembers
                    showRegisterClabeSheet = false
                },
            )
        }
    }
}

/**
 * A second room screen built around the obligations. It shows a header with share and reload, a
 * sync button, the rosca header, one card per obligation, two invite fields and, in split mode,
 * the expense breakdown. Its state is not keyed to slug, so a held room stays visible while
 * another slug loads.
 */
@Composable
fun RoomScreen(
    slug: String,
    client: CuadrariaApiClient,
    preferences: CuadrariaPreferences,
    shareBase: String,
    onBack: () -> Unit,
    onOpenRevision: (String) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var room by remember { mutableStateOf<RoomSnapshot?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var isLoading by remember { mutableStateOf(true) }
    var syncBusy by remember { mutableStateOf(false) }
    var memberName by remember { mutableStateOf("") }
    var memberPhone by remember { mutableStateOf("") }

    // runCatching routes any failure from getRoom into error. isLoading is cleared after either
    // outcome, and a failed load keeps the previous room.
    fun loadRoom() {
        scope.launch {
            isLoading = true
            error = null
            runCatching { client.getRoom(slug) }
                .onSuccess {
                    room = it
                }
                .onFailure { error = it.message }
            isLoading = false
        }
    }

    // syncPey fetches the room again for the slug it is given. It uses syncBusy to disable its own
    // button instead of isLoading, so the bottom spinner does not show for it, and it never clears
    // an earlier error.
    fun syncPey(currentSlug: String) {
        scope.launch {
            syncBusy = true
            runCatching { client.getRoom(currentSlug) }
                .onSuccess { room = it }
                .onFailure { error = it.message }
            syncBusy = false
        }
    }

    // Reloads whenever slug, client or preferences change.
    LaunchedEffect(slug, client, preferences) {
        loadRoom()
    }

    // Until a room is held, the fallback column below is shown instead of the list.
    room?.let { current ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Header: back, title and mode, share and reload actions, then the payment rail status.
            item {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconButton(onClick = onBack) {
                                Text(
                                    "←",
                                    color = ObsidianColors.latelaTeal,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = current.title,
                                    color = ObsidianColors.primaryText,
                                    fontSize = 19.sp,
                                    fontWeight = FontWeight.Black,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                Text(
                                    text = "${current.mode.labelEs} · /g/${current.slug}",
                                    color = ObsidianColors.secondaryText,
                                    fontSize = 12.sp,
                                )
                            }
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The shared text carries the room title and the link made by joining
                            // shareBase as given with /g/ and the slug.
                            IconButton(
                                onClick = {
                                    val roomUrl = "$shareBase/g/${current.slug}"
                                    sharePlainLink(
                                        context,
                                        current.title,
                                        "Mesa ${current.title} en CuadrAria:\n$roomUrl",
                                    )
                                },
                            ) {
                                Text("↗", color = ObsidianColors.latelaTeal, fontSize = 20.sp)
                            }
                            IconButton(onClick = { loadRoom() }) {
                                Text("↻", color = ObsidianColors.latelaTeal, fontSize = 20.sp)
                            }
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AriaSyncPendingBadge("Aria Sync · Próximamente")
                        // CoDi when Pey is configured, SPEI as the fallback otherwise.
                        StatusBadge(
                            text = if (current.peyConfigured) "CoDi Banxico activo" else "Respaldo SPEI activo",
                            color = if (current.peyConfigured) ObsidianColors.settledInflow else ObsidianColors.pendingAmber,
                            dimColor = if (current.peyConfigured) ObsidianColors.settledDim else ObsidianColors.pendingDim,
                        )
                    }
                }
            }

            // The error row sits near the top of the list while a room is held. loadRoom clears it
            // before fetching, but syncPey does not, so an old message stays after a successful
            // sync.
            if (error != null) {
                item {
                    Text(error.orEmpty(), color = ObsidianColors.dangerCoral, fontSize = 13.sp)
                }
            }

            item {
                // Disabled while a sync is running, so this button cannot start overlapping syncs.
                Button(onClick = { syncPey(current.slug) }, enabled = !syncBusy) {
                    Text("Refrescar con Banxico", color = ObsidianColors.inkBlack, fontSize = 14.sp)
                }
            }

            item {
                // RoscaHeader draws nothing unless the mode is ROSCA, and the advance button it
                // may show there is disabled and does nothing.
                RoscaHeader(current)
            }

            when {
                // Cards are keyed by obligation id, so each card follows its obligation when the
                // order changes. Ids must be unique within a room, because LazyColumn rejects
                // duplicate keys.
                current.obligations.isEmpty() -> {
                    item {
                        Text(
                            "No hay cobros creados todavía.",
                            color = ObsidianColors.secondaryText,
                        )
                    }
                }
                else -> {
                    items(
                        current.obligations,
                        key = { it.id },
                    ) { ObligationCard ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = ObligationCard.debtorName,
                                    color = ObsidianColors.primaryText,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Black,
                                )
                                Text(
                                    text = "Vence ronda ${ObligationCard.roundNumber}",
                                    color = ObsidianColors.secondaryText,
                                    fontSize = 12.sp,
                                )
                                ObligationCard.concept.let {
                                    Text(it, color = ObsidianColors.secondaryText, fontSize = 11.sp)
                                }
                                Text(
                                    text = ObligationCard.id,
                                    color = ObsidianColors.secondaryText,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Black,
                                )
                            }
                            Column(horizontalAlignment = Alignment.End) {
                                Text(
                                    text = ObligationCard.remainingMinor.formatMxn(),
                                    color = ObsidianColors.primaryText,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Black,
                                )
                                StatusBadge(
                                    text = statusSpanishLabel(ObligationCard.status),
                                    color = statusColor(ObligationCard.status),
                                    dimColor = statusDim(ObligationCard.status),
                                )
                                // A receipt can be uploaded only for PENDING obligations; for any
                                // other status the button stays visible but disabled.
                                OutlinedButton(
                                    onClick = { onOpenRevision(ObligationCard.id) },
                                    enabled = ObligationCard.status == ObligationStatus.PENDING,
                                ) {
                                    Text("Subir comprobante", color = ObsidianColors.warningGold, fontSize = 12.sp, fontWeight = FontWeight.Black)
                                }
                                TextButton(
                                    onClick = {
                                        sharePlainLink(context, current.title, "$shareBase/g/${current.slug}")
                                    },
                                ) {
                                    Text("Compartir", color = ObsidianColors.secondaryText, fontSize = 12.sp)
                                }
                            }
                        }
                    }
                }
            }

            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    SectionTitle("Invitación rápida")
                    OutlinedTextField(
                        value = memberName,
                        onValueChange = { memberName = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        label = { Text("Miembro", color = ObsidianColors.secondaryText) },
                    )
                }
            }

            item {
                OutlinedTextField(
                    value = memberPhone,
                    onValueChange = { memberPhone = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = { Text("+52 / número WhatsApp", color = ObsidianColors.secondaryText) },
                )
            }

            // The breakdown appears only in SPLIT mode with at least one expense. Each expense
            // shows its total, its payer and every member's share, joined with " · ".
            if (current.mode == RoomMode.SPLIT && current.expenses.isNotEmpty()) {
                item {
                    SectionTitle("División")
                }
                items(current.expenses, key = { it.hashCode() }) { expense ->
                    Column {
                        Text(expense.description, color = ObsidianColors.primaryText, fontSize = 13.sp, fontWeight = FontWeight.Black)
                        Text(
                            text = "${expense.totalMinor.formatMxn()} · pagó ${expense.paidByName}",
                            color = ObsidianColors.secondaryText,
                            fontSize = 12.sp,
                        )
                        Text(
                            text = expense.splits.joinToString(" · ") {
                                "${it.memberName}: ${it.shareMinor.formatMxn()}"
                            },
                            color = ObsidianColors.secondaryText,
                            fontSize = 11.sp,
                        )
                    }
                }
            }

            // The spinner item sits at the end of the list and appears during a reload while a
            // room is still shown.
            item {
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(18.dp),
                        color = ObsidianColors.latelaTeal,
                    )
                }
            }
            item { Spacer(Modifier.height(24.dp)) }
        }
    } ?: run {
        // Shown until the first room arrives. The retry button appears only once error is set, so
        // a first load still running shows just the back arrow and the loading text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ObsidianColors.inkBlack)
                .padding(16.dp),
        ) {
            TextButton(onClick = onBack) {
                Text("←", color = ObsidianColors.latelaTeal, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            Text("Cargando mesa...", color = ObsidianColors.secondaryText, fontSize = 13.sp)
            error?.let {
                Text(it, color = ObsidianColors.dangerCoral, fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp))
                Button(onClick = { loadRoom() }) {
                    Text("Reintentar", color = ObsidianColors.inkBlack, fontSize = 13.sp, fontWeight = FontWeight.Black)
                }
            }
        }
    }
}

private fun Long.formatMxn(): String = mx.bravomex.cuadraria.domain.MoneyFormatter.formatMinorMxn(this)

/**
 * Only PAID maps to the settled label; every other status shows as pending. statusColor and
 * statusDim below apply the same split to colors.
 */
private fun statusSpanishLabel(status: ObligationStatus): String = if (status == ObligationStatus.PAID) "Liquidado" else "Pendiente"

private fun statusColor(status: ObligationStatus) = if (status == ObligationStatus.PAID) ObsidianColors.settledInflow else ObsidianColors.pendingAmber

private fun statusDim(status: ObligationStatus) = if (status == ObligationStatus.PAID) ObsidianColors.settledDim else ObsidianColors.pendingDim

// Collapsible ledger card: the header row toggles the list of ledger transactions.
internal fun LedgerItem(
    expandedState: N.d0_2<*>,
    snapshot: RoomSnapshot,
    itemScope: x.c_2,
    composer: N.m_2,
    changed: Int
): Any {
    // Only when bit 0x10 is set and bit 0x1 is clear is x() consulted; when it returns true, just
    // L() runs and the card is not rebuilt.
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        // cardSpacing is both the corner size passed to B.e_2.a and, later, the list padding;
        // hairlineWidth is both the border width and the divider width.
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val cardSpacing = 12f
        val clipped: o_2 = d0.d_2.m(fillMaxWidth, B.e_2.a(cardSpacing))
        val colors = ObsidianColors.INSTANCE
        val withBackground: o_2 = androidx.compose.foundation.a_2.a(clipped, colors.surface, L_2.a)
        val hairlineWidth = 1f
        val cardModifier: o_2 = f0.c_2.h(withBackground, hairlineWidth, colors.hairline, B.e_2.a(cardSpacing))
        val verticalArrangement: w.c_2 = i.b
        val horizontalAlignment: e_2 = b_2.p
        val cardPolicy: w.s_2 = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val composerImpl = composer as N.q_2
        val cardKeyHash = composerImpl.P
        val cardLocals: o0_2 = composerImpl.m()
        val cardMaterialized: o_2 = Z.a_2.c(composer, cardModifier)
        val nodeFactory: x0.i = x0.j_2.b
        // Every node below is opened the same way: U(), then l(nodeFactory) or d0() depending on
        // O_3, then the measure policy, locals, key hash and modifier in that order. Each node is
        // later closed with p(true).
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        val setMeasurePolicy: x0.h_2 = x0.j_2.f
        N.d_2.P(setMeasurePolicy, composer, cardPolicy)
        val setLocals: x0.h_2 = x0.j_2.e
        N.d_2.P(setLocals, composer, cardLocals)
        val setKeyHash: x0.h_2 = x0.j_2.g
        // The key hash is written only when O_3 is set or the value read back by G() differs from
        // it.
        if (composerImpl.O_3 || composerImpl.G() != cardKeyHash) {
            C.h0_2.o(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
        }
        val setModifier: x0.h_2 = x0.j_2.d
        N.d_2.P(setModifier, composer, cardMaterialized)

        // Header row, clickable to expand or collapse the ledger
        var toggleAction: Any? = composerImpl.G()
        // toggleAction is built on the first pass and reused afterwards. It captures the
        // expandedState holder of that pass, so callers must pass the same holder on every pass.
        if (toggleAction == N.l_2.a) {
            toggleAction = ScreenStateThunk(expandedState, 6)
            composerImpl.a0(toggleAction)
        }
        // The whole header row is the click target, padded by 14, so tapping either the title or
        // the arrow toggles the ledger.
        val headerModifier: o_2 = androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, toggleAction as () -> Unit, 7),
            14f
        )
        val headerPolicy: w.d0_2 = c0_2.b(i.d, b_2.n, composer, 54)
        val headerKeyHash = composerImpl.P
        val headerLocals: o0_2 = composerImpl.m()
        val headerMaterialized: o_2 = Z.a_2.c(composer, headerModifier)
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(setMeasurePolicy, composer, headerPolicy)
        N.d_2.P(setLocals, composer, headerLocals)
        if (composerImpl.O_3 || composerImpl.G() != headerKeyHash) {
            C.h0_2.o(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
        }
        N.d_2.P(setModifier, composer, headerMaterialized)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weightElement = LayoutWeightElement(1.0f, true)
        val titlePolicy: w.s_2 = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val titleKeyHash = composerImpl.P
        val titleLocals: o0_2 = composerImpl.m()
        val titleMaterialized: o_2 = Z.a_2.c(composer, weightElement)
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(setMeasurePolicy, composer, titlePolicy)
        N.d_2.P(setLocals, composer, titleLocals)
        if (composerImpl.O_3 || composerImpl.G() != titleKeyHash) {
            C.h0_2.o(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
        }
        N.d_2.P(setModifier, composer, titleMaterialized)
        val primaryText = colors.primaryText
        val titleWeight = L0.k_2.h
        E1_2.b(
            "Libro diario · Partida doble",
            null,
            primaryText,
            p0.c_2.K(15),
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            199686,
            0,
            131026
        )
        // The count is snapshot.ledger.size; for example, five entries read "5 asientos inmutables
        // · suma cero por transacción".
        E1_2.b(
            "${snapshot.ledger.size} asientos inmutables · suma cero por transacción",
            null,
            colors.secondaryText,
            p0.c_2.K(12),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            3072,
            0,
            131058
        )
        composerImpl.p(true)

        // Expand/collapse icon, built once and cached
        val toggleIcon: m0.e_2
        // The expanded state picks the ExpandLess shape and the collapsed state picks ExpandMore.
        // Each is kept in its own static field after the first pass that needs it.
        if (`RoomScreen$lambda$22`(expandedState)) {
            val cachedLess = a.a_2.f
            if (cachedLess != null) {
                toggleIcon = cachedLess
            } else {
                val builder = m0.d_2("Outlined.ExpandLess", false)
                val fill = S_2(w_2.b)
                val path = ArrayList<Any>(32)
                path.add(m0.l_2(12.0f, 8.0f))
                path.add(m0.p_2(-6.0f, 6.0f))
                path.add(m0.p_2(1.41f, 1.41f))
                path.add(m0.k_2(12.0f, 10.83f))
                path.add(m0.p_2(4.59f, 4.58f))
                path.add(m0.k_2(18.0f, 14.0f))
                path.add(m0.p_2(-6.0f, -6.0f))
                path.add(m0.h_2.b)
                m0.d_2.a(builder, path, fill)
                toggleIcon = builder.b()
                a.a_2.f = toggleIcon
            }
        } else {
            val cachedMore = p0.c_2.b
            if (cachedMore != null) {
                toggleIcon = cachedMore
            } else {
                val builder = m0.d_2("Outlined.ExpandMore", false)
                val fill = S_2(w_2.b)
                val path = ArrayList<Any>(32)
                path.add(m0.l_2(16.59f, 8.59f))
                path.add(m0.k_2(12.0f, 13.17f))
                path.add(m0.k_2(7.41f, 8.59f))
                path.add(m0.k_2(6.0f, 10.0f))
                path.add(m0.p_2(6.0f, 6.0f))
                path.add(m0.p_2(6.0f, -6.0f))
                path.add(m0.p_2(-1.41f, -1.41f))
                path.add(m0.h_2.b)
                m0.d_2.a(builder, path, fill)
                toggleIcon = builder.b()
                p0.c_2.b = toggleIcon
            }
        }
        // The content description gives screen readers the toggle's purpose; the tint follows
        // secondaryText.
        U_2.a(toggleIcon, "Mostrar u ocultar libro diario", null, colors.secondaryText, composer, 48, 4)
        composerImpl.p(true)

        // The list part is composed only while expanded. It draws a divider, then a column with
        // 10-unit spacing that holds either the empty message or the transaction cards.
        if (`RoomScreen$lambda$22`(expandedState)) {
            composerImpl.Q(-1421640432)
            K.Z_2.b(null, hairlineWidth, colors.hairline, composer, 48)
            val listModifier: o_2 = androidx.compose.foundation.layout.a_2.f(Z.l_2.a, cardSpacing)
            val listPolicy: w.s_2 = w.q_2.a(w.f_2(10f), horizontalAlignment, composer, 6)
            val listKeyHash = composerImpl.P
            val listLocals: o0_2 = composerImpl.m()
            val listMaterialized: o_2 = Z.a_2.c(composer, listModifier)
            composerImpl.U()
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            N.d_2.P(setMeasurePolicy, composer, listPolicy)
            N.d_2.P(setLocals, composer, listLocals)
            if (composerImpl.O_3 || composerImpl.G() != listKeyHash) {
                C.h0_2.o(listKeyHash, composerImpl, listKeyHash, setKeyHash)
            }
            N.d_2.P(setModifier, composer, listMaterialized)
            if (snapshot.ledger.isEmpty()) {
                composerImpl.Q(-2091638283)
                E1_2.b(
                    "Aún no hay asientos registrados en esta mesa.",
                    null,
                    colors.secondaryText,
                    p0.c_2.K(13),
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3078,
                    0,
                    131058
                )
                composerImpl.p(false)
            } else {
                composerImpl.Q(-2091293160)
                // One LedgerTransactionCard per transaction, in the order snapshot.ledger holds
                // them.
                for (transaction in snapshot.ledger) {
                    LedgerTransactionCard(transaction, null, composer, 0, 2)
                }
                composerImpl.p(false)
            }
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.Q(-1420673666)
            composerImpl.p(false)
        }
        composerImpl.p(true)
    }
    return Unit
}

/**
 * Reads the flag through RoomScreen$lambda$22 and writes its negation through
 * RoomScreen$lambda$23; a holder that does not hold a Boolean makes the read throw
 * ClassCastException.
 */
internal fun toggleLedgerExpanded(expandedState: N.d0_2<*>): Any {
    `RoomScreen$lambda$23`(expandedState, !`RoomScreen$lambda$22`(expandedState))
    return Unit
}

// Summary section chosen by the room mode (split, pool or rosca).
internal fun SummaryItem(
    snapshot: RoomSnapshot,
    coroutineScope: CoroutineScope,
    roscaSnapshotState: N.d0_2<*>,
    roscaErrorState: N.d0_2<*>,
    client: CuadrariaApiClient,
    splitSheetState: N.d0_2<*>,
    busyState: N.d0_2<*>,
    itemScope: x.c_2,
    composer: N.m_2,
    changed: Int
): Any {
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        // The branch follows the mode's ordinal: 0 draws the split summary, 1 the pool summary and
        // 2 the rosca summary. Any other ordinal closes its group and throws
        // NoWhenBranchMatchedException.
        val mode = snapshot.mode
        val modeIndex = mode.ordinal
        val emptyMarker: W_2 = N.l_2.a
        val composerImpl = composer as N.q_2
        when (modeIndex) {
            0 -> {
                composerImpl.Q(-1947040413)
                // The split action is built once from splitSheetState and reused on later passes.
                var openAction: Any? = composerImpl.G()
                if (openAction == emptyMarker) {
                    openAction = ScreenStateThunk(splitSheetState, 9)
                    composerImpl.a0(openAction)
                }
                SplitSummarySection(
                    snapshot,
                    openAction as () -> Unit,
                    composerImpl,
                    0x30
                )
                composerImpl.p(false)
            }
            1 -> {
                composerImpl.Q(-1947033916)
                PoolSummarySection(snapshot, composerImpl, 0)
                composerImpl.p(false)
            }
            2 -> {
                composerImpl.Q(-1947030504)
                // The rosca button is enabled only while busyState holds false, so it is disabled
                // during a running advance.
                val busy = `RoomScreen$lambda$10`(busyState)
                // Boolean or does not short-circuit, so all five composer checks run on every
                // pass. A true from any of them, or an empty slot, rebuilds the advance action
                // with the current scope, client, snapshot and states.
                val invalid = composerImpl.h(coroutineScope) or composerImpl.f(roscaSnapshotState) or
                    composerImpl.f(roscaErrorState) or composerImpl.h(client) or composerImpl.h(snapshot)
                var roscaAction: Any? = composerImpl.G()
                if (invalid || roscaAction == emptyMarker) {
                    val action = DeferredScreenWithId(coroutineScope, client, snapshot, busyState, roscaSnapshotState, roscaErrorState, 1)
                    composerImpl.a0(action)
                    roscaAction = action
                }
                RoscaSummarySection(snapshot, !busy, roscaAction as () -> Unit, composerImpl, 0)
                composerImpl.p(false)
            }
            else -> {
                composerImpl.Q(-1947041518)
                composerImpl.p(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }
    return Unit
}

internal fun openSplitSummary(splitSheetState: N.d0_2<*>): Any {
    `RoomScreen$lambda$14`(splitSheetState, true)
    return Unit
}

/**
 * The holders go to AdvanceRoundBlock in its constructor order: busy, error, room. Swapping the
 * last two would send the rosca snapshot holder where the error holder is expected.
 */
internal fun launchRoscaAction(
    coroutineScope: CoroutineScope,
    client: CuadrariaApiClient,
    snapshot: RoomSnapshot,
    busyState: N.d0_2<*>,
    roscaSnapshotState: N.d0_2<*>,
    roscaErrorState: N.d0_2<*>
): Any {
    // Client, snapshot and the busy, rosca-error and rosca-snapshot states go to the block run in
    // coroutineScope; the click handler itself returns nothing.
    L2.z_2.n(
        coroutineScope,
        null,
        AdvanceRoundBlock(client, snapshot, busyState, roscaErrorState, roscaSnapshotState, null),
        3
    )
    return Unit
}

// Header of the collections list with a badge counting pending obligations.
internal fun CollectionsItem(snapshot: RoomSnapshot, itemScope: x.c_2, composer: N.m_2, changed: Int): Any {
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val rowPolicy: w.d0_2 = c0_2.b(i.d, b_2.n, composer, 54)
        val composerImpl = composer as N.q_2
        val rowKeyHash = composerImpl.P
        val rowLocals: o0_2 = composerImpl.m()
        val rowMaterialized: o_2 = Z.a_2.c(composer, fillMaxWidth)
        val nodeFactory: x0.i = x0.j_2.b
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(x0.j_2.f, composer, rowPolicy)
        N.d_2.P(x0.j_2.e, composer, rowLocals)
        val setKeyHash: x0.h_2 = x0.j_2.g
        if (composerImpl.O_3 || composerImpl.G() != rowKeyHash) {
            C.h0_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        N.d_2.P(x0.j_2.d, composer, rowMaterialized)
        // In ROSCA mode the title names the current round, so round 2 gives "Cobros de la ronda
        // 2"; other modes use a fixed title.
        val title = if (snapshot.mode == RoomMode.ROSCA) {
            "Cobros de la ronda ${snapshot.currentRound}"
        } else {
            "Cobros y liquidaciones"
        }
        val primaryText = ObsidianColors.primaryText
        val titleWeight = L0.k_2.h
        E1_2.b(
            title,
            null,
            primaryText,
            p0.c_2.K(16),
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            199680,
            0,
            131026
        )
        val obligations: List<Obligation> = snapshot.obligations
        val pendingCount = obligations.count { it.status == ObligationStatus.PENDING }
        val badgeLabel = if (pendingCount == 0) "Todo liquidado" else "$pendingCount por cobrar"
        val colors = ObsidianColors.INSTANCE
        StatusBadge_eopBjH0(
            badgeLabel,
            if (pendingCount == 0) colors.settledInflow else colors.pendingAmber,
            if (pendingCount == 0) ObsidianColors.settledDim else ObsidianColors.pendingDim,
            null,
            composer,
            0,
            8
        )
        composerImpl.p(true)
    }
    return Unit
}

private fun obligationKey(it: Obligation): Any {
    return it.id
}

// Header of the members list with the button to link a CLABE account.
internal fun LinkItem(
    snapshot: RoomSnapshot,
    linkingMemberState: N.d0_2<*>,
    linkSheetState: N.d0_2<*>,
    itemScope: x.c_2,
    composer: N.m_2,
    changed: Int
): Any {
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val rowPolicy: w.d0_2 = c0_2.b(i.d, b_2.n, composer, 54)
        val composerImpl = composer as N.q_2
        val rowKeyHash = composerImpl.P
        val rowLocals: o0_2 = composerImpl.m()
        val rowMaterialized: o_2 = Z.a_2.c(composer, fillMaxWidth)
        val nodeFactory: x0.i = x0.j_2.b
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(x0.j_2.f, composer, rowPolicy)
        N.d_2.P(x0.j_2.e, composer, rowLocals)
        val setKeyHash: x0.h_2 = x0.j_2.g
        if (composerImpl.O_3 || composerImpl.G() != rowKeyHash) {
            C.h0_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        N.d_2.P(x0.j_2.d, composer, rowMaterialized)
        // SPLIT mode titles the section by balances; every other mode titles it by members.
        val title = if (snapshot.mode == RoomMode.SPLIT) "Saldos y cuentas CoDi" else "Integrantes y cuentas CoDi"
        val primaryText = ObsidianColors.primaryText
        val titleWeight = L0.k_2.h
        E1_2.b(
            title,
            null,
            primaryText,
            p0.c_2.K(16),
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            199680,
            0,
            131026
        )
        // The link action is rebuilt whenever h(snapshot) returns true, so it holds the snapshot
        // of that pass.
        val snapshotChanged = composerImpl.h(snapshot)
        var linkAction: Any? = composerImpl.G()
        if (snapshotChanged || linkAction == N.l_2.a) {
            linkAction = ScreenActionSupplier(snapshot, linkingMemberState, linkSheetState, 4)
            composerImpl.a0(linkAction)
        }
        SecondaryGhostButton("Vincular CLABE", linkAction as () -> Unit, null, false, composer, 6, 12)
        composerImpl.p(true)
    }
    return Unit
}

// Opens the link sheet for the treasurer, or for the first member when there is none.
internal fun openTreasurerLink(
    snapshot: RoomSnapshot,
    linkingMemberState: N.d0_2<*>,
    linkSheetState: N.d0_2<*>
): Any {
    // If several members are flagged isTreasurer, the first in list order is used; with none, the
    // member is the first of the whole list.
    val treasurer = snapshot.members.firstOrNull { it.isTreasurer }
    // With no members, the linking member is null. RegisterClabeBottomSheet then falls back to the
    // first member's id or the empty string, finds no member, and keeps its save button disabled.
    `RoomScreen$lambda$17`(linkingMemberState, treasurer ?: snapshot.members.firstOrNull())
    // The member is written before the sheet flag, so the sheet's first composition already sees
    // that member.
    `RoomScreen$lambda$20`(linkSheetState, true)
    return Unit
}

// Card listing every member with balance and CoDi account, separated by hairlines.
internal fun MembersItem(
    snapshot: RoomSnapshot,
    linkingMemberState: N.d0_2<*>,
    linkSheetState: N.d0_2<*>,
    itemScope: x.c_2,
    composer: N.m_2,
    changed: Int
): Any {
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val cornerRadius = 12f
        val clipped: o_2 = d0.d_2.m(fillMaxWidth, B.e_2.a(cornerRadius))
        val colors = ObsidianColors.INSTANCE
        val withBackground: o_2 = androidx.compose.foundation.a_2.a(clipped, colors.surface, L_2.a)
        val hairlineWidth = 1f
        val cardModifier: o_2 = f0.c_2.h(withBackground, hairlineWidth, colors.hairline, B.e_2.a(cornerRadius))
        val cardPolicy: w.s_2 = w.q_2.a(i.b, b_2.p, composer, 0)
        val composerImpl = composer as N.q_2
        val cardKeyHash = composerImpl.P
        val cardLocals: o0_2 = composerImpl.m()
        val cardMaterialized: o_2 = Z.a_2.c(composer, cardModifier)
        val nodeFactory: x0.i = x0.j_2.b
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(x0.j_2.f, composer, cardPolicy)
        N.d_2.P(x0.j_2.e, composer, cardLocals)
        val setKeyHash: x0.h_2 = x0.j_2.g
        if (composerImpl.O_3 || composerImpl.G() != cardKeyHash) {
            C.h0_2.o(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
        }
        N.d_2.P(x0.j_2.d, composer, cardMaterialized)
        composerImpl.Q(1204680984)
        snapshot.members.forEachIndexed { index, member ->
            if (index > 0) {
                // A divider goes before every member except the first, so 3 members get 2
                // dividers.
                composerImpl.Q(-334896650)
                K.Z_2.b(null, hairlineWidth, ObsidianColors.hairline, composer, 48)
                composerImpl.p(false)
            } else {
                composerImpl.Q(-334801542)
                composerImpl.p(false)
            }
            val mode = snapshot.mode
            // Each row gets its own link action, rebuilt whenever h(member) returns true, so the
            // action holds the member drawn on that pass.
            val memberChanged = composerImpl.h(member)
            var linkAction: Any? = composerImpl.G()
            if (memberChanged || linkAction == N.l_2.a) {
                linkAction = ScreenActionSupplier(member, linkingMemberState, linkSheetState, 2)
                composerImpl.a0(linkAction)
            }
            MemberBalanceAndCodiRow(member, mode, linkAction as () -> Unit, composer, 0)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }
    return Unit
}

internal fun openMemberLink(
    member: Member,
    linkingMemberState: N.d0_2<*>,
    linkSheetState: N.d0_2<*>
): Any {
    // As in openTreasurerLink, the member is stored before the sheet flag is raised.
    `RoomScreen$lambda$17`(linkingMemberState, member)
    `RoomScreen$lambda$20`(linkSheetState, true)
    return Unit
}

@Composable
private fun expensesHeaderItem(snapshot: RoomSnapshot) {
    Text(
        text = "Gastos registrados (${snapshot.expenses.size})",
        color = ObsidianColors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * This key uses the expense id, unlike the hashCode key in the second RoomScreen.
 */
private fun expenseItemKey(expense: Expense): Any = expense.id

// Closes the first sheet without changing the room.
private fun dismissFirstSheet(sheetVisible: MutableState<Boolean>) {
    sheetVisible.value = false
}

// Replaces the room snapshot with the updated one, then closes the first sheet.
private fun refreshAndDismiss(
    room: MutableState<RoomSnapshot?>,
    sheetVisible: MutableState<Boolean>,
    updated: RoomSnapshot,
) {
    // The room is replaced before the flag is cleared, so the screen already holds the new
    // snapshot when the sheet leaves; refreshAndDismissSecond follows the same order.
    room.value = updated
    sheetVisible.value = false
}

// Closes the second sheet without changing the room.
private fun dismissSecondSheet(secondSheetVisible: MutableState<Boolean>) {
    secondSheetVisible.value = false
}

// Replaces the room snapshot with the updated one, then closes the second sheet.
private fun refreshAndDismissSecond(
    room: MutableState<RoomSnapshot?>,
    secondSheetVisible: MutableState<Boolean>,
    updated: RoomSnapshot,
) {
    room.value = updated
    secondSheetVisible.value = false
}

// Fetches the room, remembers it locally and reports a failure as an error message.
private fun loadRoom(
    scope: CoroutineScope,
    client: CuadrariaApiClient,
    slug: String,
    preferences: CuadrariaPreferences,
    loading: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    room: MutableState<RoomSnapshot?>,
) {
    // loading is set and the old message cleared before the request; finally clears loading on
    // every outcome.
    scope.launch {
        loading.value = true
        errorMsg.value = null
        try {
            val snapshot = client.getRoom(slug)
            room.value = snapshot
            // The room is stored before saveRoom runs. If saving the slug, title and mode to
            // preferences throws, the new room stays on screen and errorMsg is set as well.
            preferences.saveRoom(snapshot.slug, snapshot.title, snapshot.mode)
        } catch (e: Exception) {
            // An exception without a message falls back to a fixed text, so errorMsg is not null
            // after a failure.
            errorMsg.value = e.message ?: "No se pudo cargar la mesa."
        } finally {
            loading.value = false
        }
    }
}

@Composable
private fun RoscaSummarySection(
    snapshot: RoomSnapshot,
    enabled: Boolean,
    onAdvance: () -> Unit,
) {
    // Members are sorted by turn, with those lacking a turn placed last through Int.MAX_VALUE.
    // sortedBy is stable, so turnless members keep their list order, and the sort reruns only when
    // the members list changes.
    val members = remember(snapshot.members) {
        snapshot.members.sortedBy { it.turnNumber ?: Int.MAX_VALUE }
    }
    // The receiver is the member whose turn equals the current round; with none, the title shows
    // "Por asignar".
    val current = members.firstOrNull { it.turnNumber == snapshot.currentRound }
    // allPaid is false for a room with no obligations, so a round without charges never offers to
    // advance.
    val allPaid = snapshot.obligations.isNotEmpty() &&
        snapshot.obligations.all { it.status == ObligationStatus.PAID }
    // The last round cannot be advanced: in round 4 of 4 the button is hidden even with every
    // obligation paid.
    val canAdvance = allPaid && snapshot.currentRound < snapshot.totalRounds
    val colors = ObsidianColors.INSTANCE
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surface)
            .border(1.dp, colors.hairline, RoundedCornerShape(12.dp))
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    text = "Ronda ${snapshot.currentRound} de ${snapshot.totalRounds} · ${snapshot.cadence?.labelEs ?: "Rotativa"}",
                    color = colors.secondaryText,
                    fontSize = 12.sp,
                )
                Text(
                    text = "Recibe: ${current?.displayName ?: "Por asignar"}",
                    color = colors.primaryText,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The quota column appears only when contributionMinor is set.
            snapshot.contributionMinor?.let { contribution ->
                Column(horizontalAlignment = Alignment.End) {
                    Text("Cuota por turno", color = colors.secondaryText, fontSize = 11.sp)
                    TabularMoneyText(
                        contribution,
                        color = colors.transfer,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            members.forEachIndexed { index, member ->
                val position = member.turnNumber ?: (index + 1)
                // A member without a turn takes index + 1 as its position; with turns 1 and 2 set,
                // the third member shows as "Turno 3". Past turns get the background color, the
                // current turn the settled colors, and later turns the elevated color.
                val isCurrent = position == snapshot.currentRound
                val isPast = position < snapshot.currentRound
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            when {
                                isCurrent -> colors.settledDim
                                isPast -> colors.background
                                else -> colors.elevated
                            },
                        )
                        .border(
                            1.dp,
                            if (isCurrent) colors.settledInflow else colors.hairline,
                            RoundedCornerShape(8.dp),
                        )
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                ) {
                    Text(
                        text = "Turno $position",
                        color = if (isCurrent) colors.settledInflow else colors.secondaryText,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        style = TabularMonoStyle,
                    )
                    Text(
                        text = member.displayName,
                        color = colors.primaryText,
                        fontSize = 12.sp,
                    )
                }
            }
        }

        // The button is composed only when canAdvance holds, and enabled comes from the caller, so
        // a busy screen shows it disabled.
        if (canAdvance) {
            PrimaryCtaButton(
                text = "Avanzar ronda",
                onClick = onAdvance,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
            )
        }
    }
}

// Java-facing forms (SnapshotRowComposable, SnapshotMapper, ScreenStateThunk, DeferredScreen,
// RoomContentInvoker), the explicit-composer call of the decompiled room items (LedgerItem…MembersItem)
// and the header of RoomScreen(slug, client, …).
internal fun snapshotSecondaryContent(snapshot: RoomSnapshot, itemScope: x.c_2?, composer: N.m_2, changed: Int): Any =
    callComposable(composer) { expensesHeaderItem(snapshot) }

/**
 * Both handlers replace the room and then clear the flag passed in; they differ only in which
 * sheet's flag the caller hands them.
 */
internal fun handleSnapshotPrimary(room: N.d0_2<RoomSnapshot?>, sheet: N.d0_2<Boolean>, updated: RoomSnapshot): Any = refreshAndDismiss(room, sheet, updated)

internal fun handleSnapshotSecondary(room: N.d0_2<RoomSnapshot?>, sheet: N.d0_2<Boolean>, updated: RoomSnapshot): Any = refreshAndDismissSecond(room, sheet, updated)

/**
 * Both functions only set the flag they are given to false; openRoomPanel does the same as
 * RoomScreenTap27.
 */
internal fun RoomScreenTap27(sheet: N.d0_2<Boolean>): Any = dismissFirstSheet(sheet)

internal fun openRoomPanel(sheet: N.d0_2<Boolean>): Any = dismissSecondSheet(sheet)

/**
 * launchRoomFlow and launchRoomAction make the same loadRoom call and differ only in the declared
 * type of scope.
 */
internal fun launchRoomFlow(
    scope: Q2.d_2, client: CuadrariaApiClient, slug: String, prefs: CuadrariaPreferences,
    loading: N.d0_2<Boolean>, errorMsg: N.d0_2<String?>, room: N.d0_2<RoomSnapshot?>,
): Any = loadRoom(scope, client, slug, prefs, loading, errorMsg, room)

internal fun launchRoomAction(
    scope: CoroutineScope, client: CuadrariaApiClient, slug: String, prefs: CuadrariaPreferences,
    loading: N.d0_2<Boolean>, errorMsg: N.d0_2<String?>, room: N.d0_2<RoomSnapshot?>,
): Any = loadRoom(scope, client, slug, prefs, loading, errorMsg, room)

/**
 * The section is wrapped in restartGroup with key -1559335406, together with a RoomContentInvoker
 * that carries the same arguments.
 */
internal fun RoscaSummary(snapshot: RoomSnapshot, enabled: Boolean, onAdvance: () -> Any?, flags: Int, composer: N.m_2, changed: Int): Any =
    restartGroup(composer, -1559335406, RoomContentInvoker(snapshot, enabled, onAdvance, flags, 1)) { RoscaSummarySection(snapshot, enabled) { onAdvance.invoke() } }

/**
 * The explicit-composer form passes changed as both flags and changed.
 */
internal fun RoscaSummarySection(snapshot: RoomSnapshot, enabled: Boolean, onAdvance: () -> Any?, composer: N.m_2, changed: Int): Any =
    RoscaSummary(snapshot, enabled, onAdvance, changed, composer, changed)

@Composable
internal fun RoscaHeader(snapshot: RoomSnapshot) {
    // Only ROSCA rooms get the header, with the button disabled and a no-op action.
    if (snapshot.mode == mx.bravomex.cuadraria.domain.RoomMode.ROSCA) RoscaSummarySection(snapshot, false) {}
}

@Composable
private fun SplitSummarySection(snapshot: RoomSnapshot, onAddExpense: () -> Unit) {
    // Both totals are sums over every expense and are recomputed only when the expenses list
    // changes. For example, matured amounts of 30000 and 20000 give 50000 for the current cycle.
    val maturedTotal = remember(snapshot.expenses) { snapshot.expenses.sumOf { it.maturedMinor } }
    val futureTotal = remember(snapshot.expenses) { snapshot.expenses.sumOf { it.futureMinor } }
    val colors = ObsidianColors.INSTANCE
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surface)
            .border(1.dp, colors.hairline, RoundedCornerShape(12.dp))
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text(
                    text = "Exigible ciclo actual",
                    color = colors.secondaryText,
                    fontSize = 12.sp,
                )
                TabularMoneyText(
                    minorUnits = maturedTotal,
                    color = colors.primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = "Liquidado CoDi / SPEI",
                    color = colors.secondaryText,
                    fontSize = 12.sp,
                )
                TabularMoneyText(
                    minorUnits = snapshot.collectedMinor,
                    color = colors.settledInflow,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // Instalments not yet due are listed apart, only when there are any.
        if (futureTotal > 0L) {
            HorizontalDivider(thickness = 1.dp, color = colors.hairline)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Parcialidades MSI futuras (no exigibles hoy)",
                    color = colors.secondaryText,
                    fontSize = 12.sp,
                )
                TabularMoneyText(minorUnits = futureTotal, color = colors.transfer, fontSize = 13.sp)
            }
        }
        PrimaryCtaButton("Registrar gasto", onAddExpense, Modifier.fillMaxWidth())
    }
}

// Java-facing restart (SavedRoomInvoker) and the explicit-composer call of the decompiled room items (LedgerItem…MembersItem).
internal fun SplitSummary(snapshot: RoomSnapshot, onAddExpense: () -> Any?, flags: Int, composer: N.m_2, changed: Int): Any =
    restartGroup(composer, 1373826413, SavedRoomInvoker(snapshot, onAddExpense, flags, 1)) { SplitSummarySection(snapshot) { onAddExpense.invoke() } }

/**
 * Passes changed as both flags and changed to SplitSummary, which wraps the section in
 * restartGroup with key 1373826413.
 */
internal fun SplitSummarySection(snapshot: RoomSnapshot, onAddExpense: () -> Any?, composer: N.m_2, changed: Int): Any =
    SplitSummary(snapshot, onAddExpense, changed, composer, changed)

/**
 * put casts away the element type, so a value of the wrong type is stored without a check. It only
 * fails later, when a typed reader such as RoomScreen$lambda$10 casts it back.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> N.d0_2<*>.put(v: T) { (this as N.d0_2<T>).value = v }

/**
 * Creates a holder with the same policy value the sheets use and returns it typed as N.d0_2<T>.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> state(v: T): N.d0_2<T> = N.d_2.I(v, N.W_2.i) as N.d0_2<T>

/**
 * Views the holder as MutableState<T>; the cast throws if the holder is not a MutableState.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> N.d0_2<*>.of(): MutableState<T> = this as MutableState<T>

// Readers and writers of the full room screen's states (advancing, showAddExpense, linkingMember,
// showLinkSheet, ledgerExpanded), as the decompiled room items (LedgerItem…MembersItem) name them.
internal fun `RoomScreen$lambda$10`(s: N.d0_2<*>): Boolean = s.value as Boolean
/**
 * Writers store through put, and readers cast the value to Boolean. A Boolean holder left null
 * would make its reader throw, which is why JoinedRoomScreen creates these flags as false.
 */
internal fun `RoomScreen$lambda$14`(s: N.d0_2<*>, v: Boolean) = s.put(v)
internal fun `RoomScreen$lambda$17`(s: N.d0_2<*>, v: Member?) = s.put(v)
internal fun `RoomScreen$lambda$20`(s: N.d0_2<*>, v: Boolean) = s.put(v)
internal fun `RoomScreen$lambda$22`(s: N.d0_2<*>): Boolean = s.value as Boolean
internal fun `RoomScreen$lambda$23`(s: N.d0_2<*>, v: Boolean) = s.put(v)

// "Avanzar ronda": the block launchRoscaAction starts; states in AdvanceRoundSubmit's order.
internal class AdvanceRoundBlock(
    private val client: CuadrariaApiClient,
    private val snapshot: RoomSnapshot,
    private val busy: N.d0_2<*>,
    private val error: N.d0_2<*>,
    private val room: N.d0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : B2.e_2<Any?, Any?, Any?> {
    // scope is not used. The block reads the three holders as MutableState and hands them, with
    // client and snapshot, to AdvanceRoundSubmit; completion is passed through as the block's
    // single argument.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { AdvanceRoundSubmit(client, snapshot, busy.of(), error.of(), room.of()) }
        return (block as (Any?) -> Any?)(completion)
    }
}

/**
 * Returns the composer of the current composition as N.q_2, the form the explicit-composer
 * functions and the label lambdas here take.
 */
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
    // scope is rebuilt from the context of the remembered scope whenever that scope changes. The
    // first load, retry and list items get this scope; the sheets make their own.
    val scope = remember(real) { Q2.d_2(real.coroutineContext) }
    // room, loading and errorMsg are keyed to slug, so a new slug starts with no room and the
    // spinner. The flags for advancing, both sheets, the linking member and the ledger are kept
    // across slugs.
    val room = remember(slug) { state<RoomSnapshot?>(null) }
    val loading = remember(slug) { state(true) }
    val errorMsg = remember(slug) { state<String?>(null) }
    val advancing = remember { state(false) }
    val showAdd = remember { state(false) }
    val linking = remember { state<Member?>(null) }
    val showLink = remember { state(false) }
    val ledgerExpanded = remember { state(false) }
    // baseUrl is read from preferences once for this composition, so a later change in preferences
    // does not reach the share links here.
    val baseUrl = remember { preferences.baseUrl }
    // The effect restarts for each slug, and launchRoomFlow also saves the loaded room's slug,
    // title and mode to preferences.
    LaunchedEffect(slug) { launchRoomFlow(scope, apiClient, slug, preferences, loading, errorMsg, room) }
    Box(Modifier.fillMaxSize().background(ObsidianColors.background).systemBarsPadding()) {
        val snapshot = room.value
        when {
            // The spinner shows only while loading with no room; once a room is held, a reload
            // keeps the list on screen.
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
                    // Retry gets the same scope, client, slug, preferences and holders as the
                    // first load.
                    PrimaryCtaButton("Reintentar", DeferredScreen(scope, apiClient, slug, preferences, loading, errorMsg, room, 1)::invoke)
                }
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Items in order: the header, the error banner, the mode summary, two
                // CheckoutComposable pieces (0 and 1), a snapshot row, the obligations or an empty
                // note, a second row, the expenses, the ledger card and an end spacer.
                item { CheckoutFlowInvoker(onBack, snapshot, context, scope, loading, errorMsg, apiClient, slug, room, preferences, baseUrl).b(this, q(), 0) }
                item { ContentSlotLambda(errorMsg, 4).b(this, q(), 0) }
                item { PayRoomFlowInvoker(snapshot, scope, room, errorMsg, apiClient, showAdd, advancing).b(this, q(), 0) }
                item { CheckoutComposable(snapshot, linking, showLink, 0).b(this, q(), 0) }
                item { CheckoutComposable(snapshot, linking, showLink, 1).b(this, q(), 0) }
                item { SnapshotRowComposable(0, snapshot).b(this, q(), 0) }
                // With no obligations, a single empty-state item replaces the cards; otherwise
                // each card is keyed by obligation id.
                if (snapshot.obligations.isEmpty()) {
                    item { `ComposableSingletons$RoomScreenKt`.invokeNoCharges(this as x.c_2, q(), 0) }
                } else {
                    // Each card's share action is built from baseUrl, the obligation, context and
                    // room; its pay action is built from onOpenPay and the obligation.
                    items(snapshot.obligations, key = { it.id }) { ob ->
                        ObligationRowCard(ob, ShareCobroLambda(baseUrl, ob, context, snapshot), OpenPayLambda(onOpenPay, ob))
                    }
                }
                item { SnapshotRowComposable(1, snapshot).b(this, q(), 0) }
                // Expenses are keyed by id, so ids must be unique within a room for LazyColumn to
                // accept them.
                items(snapshot.expenses, key = { it.id }) { ExpenseComposable(0, 0, it).invoke(q(), 0) }
                // ledgerExpanded is the remembered holder, so the toggle that LedgerItem builds on
                // its first pass keeps pointing at the live state.
                item { LedgerItem(ledgerExpanded, snapshot, this as x.c_2, q(), 0) }
                item { `ComposableSingletons$RoomScreenKt`.invokeSpacer(this as x.c_2, q(), 0) }
            }
        }
    }
    // Nothing more is drawn without a room, so neither sheet can appear before the first
    // successful load, even if its flag is true.
    val snapshot = room.value ?: return
    if (showAdd.value) {
        // The expense sheet closes through ScreenStateThunk on showAdd and reports back through
        // SnapshotMapper with room and showAdd; the CLABE sheet below uses 1 in place of 0.
        AddExpenseBottomSheetContent(snapshot, apiClient, ScreenStateThunk(showAdd, 7), SnapshotMapper(room, 0, showAdd), 0, q(), 0)
    }
    if (showLink.value) {
        // linking.value may be null; the CLABE sheet then starts on the first member of the room.
        RegisterClabeBottomSheet2(snapshot, linking.value, apiClient, ScreenStateThunk(showLink, 8), SnapshotMapper(room, 1, showLink), 0, q(), 0)
    }
}

// Restart of the full room screen.
internal fun renderRoomScreen(slug: String, client: CuadrariaApiClient, prefs: CuadrariaPreferences, onBack: () -> Any?, onOpenPay: (String) -> Any?, flags: Int, composer: N.m_2, changed: Int): Any =
    callComposable(composer) { JoinedRoomScreen(slug, client, prefs, { onBack.invoke() }, { onOpenPay.invoke(it) }) }

// Header item: back, title, mode and slug, share and reload, payment rail and Aria Sync badges.
internal fun roomScreenContent(
    onBack: () -> Any?, snapshot: RoomSnapshot, context: Context, scope: CoroutineScope, loading: N.d0_2<*>, errorMsg: N.d0_2<*>,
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
            // Share and refresh actions are built anew on every pass, from baseUrl, the snapshot
            // and context, and from the same load arguments the screen uses.
            IconButton(onClick = ScreenActionSupplier(baseUrl, snapshot, context, 3)::invoke) { `ComposableSingletons$RoomScreenKt`.invokeShareTableIcon(q(), 0) }
            IconButton(onClick = DeferredScreen(scope, client, slug, prefs, loading, errorMsg, room, 2)::invoke) { `ComposableSingletons$RoomScreenKt`.invokeRefresh(q(), 0) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // peyConfigured chooses between the CoDi and SPEI badges, in settled or pending
            // colors.
            StatusBadge(
                if (snapshot.peyConfigured) "CoDi Banxico activo" else "Respaldo SPEI activo",
                if (snapshot.peyConfigured) ObsidianColors.settledInflow else ObsidianColors.pendingAmber,
                if (snapshot.peyConfigured) ObsidianColors.settledDim else ObsidianColors.pendingDim,
            )
            // Here the Aria Sync label comes from the room, unlike the fixed text in the second
            // RoomScreen.
            AriaSyncPendingBadge(snapshot.ariaSync.label)
        }
    }
}

/**
 * The badge uses secondaryText as its color and elevated as its dim color.
 */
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
                // A room without goalMinor shows "Sin meta" instead of an amount.
                snapshot.goalMinor?.let { TabularMoneyText(it, fontSize = 20.sp, fontWeight = FontWeight.SemiBold) } ?: Text("Sin meta", color = ObsidianColors.primaryText)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text("Recaudado", color = ObsidianColors.secondaryText, fontSize = 12.sp)
                TabularMoneyText(snapshot.collectedMinor, color = ObsidianColors.settledInflow, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        // The quota row appears only when contributionMinor is set.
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

/**
 * Passes flags on as the changed value.
 */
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
            // The card shows the remaining amount while it is above zero and the gross amount
            // otherwise; remaining 0 on a gross of 25000 shows 25000.
            TabularMoneyText(if (obligation.remainingMinor > 0L) obligation.remainingMinor else obligation.grossMinor, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            StatusBadge(
                if (paid) "Liquidado" else "Pendiente",
                if (paid) ObsidianColors.settledInflow else ObsidianColors.pendingAmber,
                if (paid) ObsidianColors.settledDim else ObsidianColors.pendingDim,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The share icon runs onShare and "Cobrar" runs onOpenPay, for paid and pending
                // cards alike.
                IconButton(onClick = onShare) { `ComposableSingletons$RoomScreenKt`.invokeWhatsAppIcon(q(), 0) }
                SecondaryGhostButton("Cobrar", onOpenPay)
            }
        }
    }
}

internal fun ObligationRowCard2(obligation: Obligation, onShare: () -> Any?, onOpenPay: () -> Any?, flags: Int, composer: N.m_2, changed: Int?): Any =
    callComposable(composer) { ObligationRowCard(obligation, { onShare.invoke() }, { onOpenPay.invoke() }) }

// Shares the room's invite link.
internal fun RoomScreenOpenLink(baseUrl: String, snapshot: RoomSnapshot, context: Context): Any {
    // The text is "Mesa <title> en" followed by the app name, then, on a new line, baseUrl joined
    // with /g/ and the slug.
    sharePlainLink(context, snapshot.title, "Mesa ${snapshot.title} en CuadrAria:\n$baseUrl/g/${snapshot.slug}")
    return Unit
}

internal fun setMemberChecked(debtors: X.r_2<String>, member: Member, checked: Boolean): Any {
    // Unchecking removes the id, and checking adds it only if absent, so this path never stores an
    // id twice.
    if (!checked) debtors.remove(member.id) else if (member.id !in debtors) debtors.add(member.id)
    return Unit
}

/**
 * Writers for the payer, the selected member id and the text and toggle holders; each stores
 * exactly the value it is given.
 */
internal fun memberPrimaryAction(member: Member, payer: N.d0_2<*>): Any = payer.put(member.id)
internal fun memberSecondaryAction(member: Member, selected: N.d0_2<*>): Any = selected.put(member.id)
internal fun updateRoomText(s: N.d0_2<*>, v: String): Any = s.put(v)
internal fun updateRoomEntry(s: N.d0_2<*>, v: String): Any = s.put(v)
internal fun updateRoomField(s: N.d0_2<*>, v: String): Any = s.put(v)
internal fun updateRoomInput(s: N.d0_2<*>, v: String): Any = s.put(v)
internal fun updateRoomToggle(s: N.d0_2<*>, v: Boolean): Any = s.put(v)

// "Guardar cuenta CoDi".
internal fun saveMemberChanges(
    member: Member, scope: CoroutineScope, client: CuadrariaApiClient, room: RoomSnapshot, onUpdated: (RoomSnapshot) -> Any?,
    saving: N.d0_2<*>, errorMsg: N.d0_2<*>, alias: N.d0_2<*>, detectedBank: String?, clabe: N.d0_2<*>, register: N.d0_2<*>,
): Any = scope.launch {
    // Runs RegisterClabeSubmit with the holders viewed as MutableState and returns the Job from
    // launch; the result of onUpdated is dropped.
    RegisterClabeSubmit(client, room, member, { onUpdated.invoke(it) }, saving.of(), errorMsg.of(), alias.of(), detectedBank, clabe.of(), register.of())
}

// "Registrar gasto": checks concept, amount and participants, then sends the expense.
internal fun submitExpense(
    amountMinor: Long?, debtors: X.r_2<String>, scope: CoroutineScope, concept: N.d0_2<*>, errorMsg: N.d0_2<*>, client: CuadrariaApiClient,
    room: RoomSnapshot, onCreated: (RoomSnapshot) -> Any?, saving: N.d0_2<*>, payer: N.d0_2<*>, installments: N.b0_2,
): Any {
    // The concept is trimmed before both the empty check and the request, so "  Cena " is sent as
    // "Cena" and a blank concept is refused.
    val clean = (concept.value as String).trim()
    // The checks run in order and the first failure wins. Only when all pass does the else branch
    // return the launched Job directly, which skips the error write below.
    val error = when {
        clean.isEmpty() -> "Ingresa un concepto."
        (amountMinor ?: 0L) <= 0L -> "Ingresa un monto válido mayor a $0.00 MXN."
        debtors.isEmpty() -> "Selecciona al menos un participante."
        else -> return scope.launch {
            // amountMinor!! cannot throw here, because the amount branch already refused null and
            // non-positive values; installments is cast to MutableIntState.
            AddExpenseSubmit(client, room, clean, amountMinor!!, debtors, { onCreated.invoke(it) }, saving.of(), errorMsg.of(), payer.of(), installments as MutableIntState)
        }
    }
    // Reached only after a failed check; the message replaces any earlier one, and the result is
    // Unit.
    return errorMsg.put(error)
}
