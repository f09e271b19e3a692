@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.MoneyFormatter
import mx.bravomex.cuadraria.domain.RoomSnapshot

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
    // Navigation-bar and keyboard insets are applied before the inner padding, so the fields and
    // button stay above both.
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
            // A chip is selected when its member id equals the current payer. Tapping a chip
            // replaces the payer, so at most one is selected.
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
            // Each pair is an installment count and its chip label. The count is what gets stored
            // and sent, and a count of 1 hides the breakdown.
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
        val total = amountMinor ?: 0L
        // The breakdown appears only for a positive amount and more than one installment. A null
        // amount counts as 0, so it hides the breakdown too.
        if (total > 0L && installments.intValue > 1) {
            // The first installment is rounded up so the installments cover the whole amount
            val perMsi = total / installments.intValue + if (total % installments.intValue > 0) 1 else 0
            // The part of the total left after the first installment. In the example above that is
            // 100000 - 33334 = 66666, shown as "Futuro".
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
                            // Reads the checked value captured when this row was composed, so a
                            // tap on the row always flips the current state.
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
                                // The debtor list allows repeats, so this guard keeps each member
                                // id in it at most once.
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
        // error.value is read again inside Text, so the fallback to an empty string only matters
        // if it changed between the two reads.
        if (error.value != null) {
            Text(
                error.value ?: "",
                color = ObsidianColors.dangerCoral,
                fontSize = 12.sp,
            )
        }
        // The checks run in order: concept, amount, then debtors. The first failure sets a single
        // error and nothing is sent. The payer is not checked here and may be passed as null.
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
                    sheetLoading.value = true
                    try {
                        val updated = apiClient.submitExpense(
                            snapshot = snapshot,
                            concept = concept,
                            totalMinor = totalMinor,
                            payerId = payer.value,
                            debtorIds = selectedDebtors.toList(),
                            installmentCount = installments.intValue,
                        )
                        // Runs only after submitExpense returns. A thrown call goes to the catch
                        // block instead.
                        onCreated(updated)
                    } catch (e: Exception) {
                        // If the exception has no message, error becomes null and the error text
                        // is not shown.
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
    amountMinor: Long?, scope: Q2.d_2, client: CuadrariaApiClient, snapshot: RoomSnapshot, onCreated: B2.c_2<RoomSnapshot, *>,
    concept: N.d0_2<String>, amount: N.d0_2<String>, payer: N.d0_2<String>, installments: N.b0_2, debtors: X.r_2<String>,
    error: N.d0_2<String?>, loading: N.d0_2<Boolean>, columnScope: w.t_2?, composer: N.m_2, changed: Int?,
): Any = callComposable(composer) {
    AddExpenseSheetContent(amountMinor, scope, client, snapshot, { onCreated.invoke(it) }, concept, amount, payer, installments, debtors, error, loading)
}

internal fun memberPrimaryContent(member: Member, composer: N.m_2, changed: Int): Any = callComposable(composer) { AddExpenseMemberRow(member) }

internal fun labelPrimaryContent(label: String, composer: N.m_2, changed: Int): Any = callComposable(composer) { AddExpenseInstallmentLabel(label) }
