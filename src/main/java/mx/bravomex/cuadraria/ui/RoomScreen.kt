/*
 * Room-screen building blocks: three suspend helpers that send a room action through
 * CuadrariaApiClient, and two private composables that draw an expense card and a member's balance
 * and CoDi row. Each helper follows the same sequence: raise its busy flag, clear the shared error
 * state, await the client, hand over the returned RoomSnapshot, store the exception message (or a
 * Spanish fallback) on failure, and lower the busy flag in finally. The non-composable functions
 * at the end take an explicit composer and reach the private composables through callComposable.
 */
@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.CodiAccountStatus
import mx.bravomex.cuadraria.domain.CreateExpenseRequest
import mx.bravomex.cuadraria.domain.Expense
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.MoneyFormatter
import mx.bravomex.cuadraria.domain.RegisterBankAccountRequest
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot

/**
 * Creates an expense in the given room from the form's current state. The paying member and the
 * installment count are read from their state holders at call time, and a fixed 1 is sent in the
 * request's fifth position. On success the server's updated snapshot goes to onUpdated.
 */
internal suspend fun AddExpenseSubmit(
    client: CuadrariaApiClient,
    room: RoomSnapshot,
    cleanDesc: String,
    totalMinor: Long,
    selectedParticipants: MutableList<String>,
    onUpdated: (RoomSnapshot) -> Unit,
    saving: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    paidByMemberId: MutableState<String>,
    installmentTotal: MutableIntState
) {
    // The busy flag goes up and any earlier error is cleared before the request, so a message from
    // a previous attempt is not shown while this one runs.
    saving.value = true
    errorMsg.value = null
    try {
        // toList copies the selection, so edits to selectedParticipants after this point do not
        // alter the request being sent.
        val snapshot = client.createExpense(
            room.slug,
            CreateExpenseRequest(
                cleanDesc,
                paidByMemberId.value,
                totalMinor,
                installmentTotal.intValue,
                1,
                selectedParticipants.toList()
            )
        )
        onUpdated(snapshot)
    } catch (err: Exception) {
        // An exception with no message still leaves a Spanish text for the user, and onUpdated is
        // skipped on this path.
        errorMsg.value = err.message ?: "No se pudo guardar el gasto."
    } finally {
        // Runs on success and failure alike, so the saving flag is lowered whichever way the call
        // ends.
        saving.value = false
    }
}

/**
 * Registers a CLABE for the member in the given room. It sends the member's id and display name
 * together with the alias, the digits and the registerWithPey choice held in state.
 */
internal suspend fun RegisterClabeSubmit(
    client: CuadrariaApiClient,
    room: RoomSnapshot,
    member: Member,
    onUpdated: (RoomSnapshot) -> Unit,
    saving: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    bankAlias: MutableState<String>,
    detectedBank: String?,
    clabeDigits: MutableState<String>,
    registerWithPey: MutableState<Boolean>
) {
    saving.value = true
    errorMsg.value = null
    try {
        // A blank alias falls back to detectedBank, and to the literal "Cuenta CoDi" when that is
        // null. For example, alias "  " with detectedBank null sends "Cuenta CoDi", while a
        // non-blank alias is sent as typed.
        val snapshot = client.registerBankAccount(
            room.slug,
            RegisterBankAccountRequest(
                member.id,
                member.displayName,
                bankAlias.value.ifBlank { detectedBank ?: "Cuenta CoDi" },
                clabeDigits.value,
                registerWithPey.value
            )
        )
        onUpdated(snapshot)
    } catch (err: Exception) {
        errorMsg.value = err.message ?: "No se pudo registrar la CLABE."
    } finally {
        saving.value = false
    }
}

/**
 * Asks the server to move the room's tanda to its next round. Unlike the other helpers, it writes
 * the result straight into the room state holder instead of calling back, and it uses its own
 * advancingRound flag.
 */
internal suspend fun AdvanceRoundSubmit(
    client: CuadrariaApiClient,
    currentRoom: RoomSnapshot,
    advancingRound: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    room: MutableState<RoomSnapshot?>
) {
    advancingRound.value = true
    errorMsg.value = null
    try {
        val updated = client.advanceTandaRound(currentRoom.slug)
        room.value = updated
    } catch (err: Exception) {
        errorMsg.value = err.message ?: "No se pudo avanzar la ronda."
    } finally {
        advancingRound.value = false
    }
}

/**
 * Card for one expense, with the description and the payer with participant count on the left and
 * the amount on the right.
 */
@Composable
private fun ExpenseRowCard(expense: Expense) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(ObsidianColors.surface)
            .border(1.dp, ObsidianColors.hairline, RoundedCornerShape(10.dp))
            .padding(12.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(expense.description, fontWeight = FontWeight.Bold, color = ObsidianColors.primaryText, fontSize = 14.sp)
                // The participant count is the number of entries in expense.splits.
                Text("Pagó ${expense.paidByName} · ${expense.splits.size} participantes", fontSize = 12.sp, color = ObsidianColors.secondaryText)
            }
            Column(horizontalAlignment = Alignment.End) {
                // Shows maturedMinor, not totalMinor; the full total only appears inside the
                // installment badge below.
                TabularMoneyText(
                    minorUnits = expense.maturedMinor,
                    color = ObsidianColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                // The badge appears only for expenses with more than one installment. With
                // installmentCurrent 2 and installmentTotal 6 it reads "2/6 MSI (total …)", where
                // the total is formatted by formatMinorMxn with false as its second argument.
                if (expense.installmentTotal > 1) {
                    StatusBadge(
                        text = "${expense.installmentCurrent}/${expense.installmentTotal} MSI (total ${MoneyFormatter.formatMinorMxn(expense.totalMinor, false)})",
                        color = ObsidianColors.transfer,
                        dimColor = ObsidianColors.transferDim,
                    )
                }
            }
        }
    }
}

/**
 * One member row: the name with a treasurer badge, the CLABE and CoDi status below it, and the net
 * balance on the right. Tapping anywhere on the row calls onManageClabe.
 */
@Composable
private fun MemberBalanceAndCodiRow(
    member: Member,
    mode: RoomMode,
    onManageClabe: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onManageClabe)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(member.displayName, fontWeight = FontWeight.Bold, color = ObsidianColors.primaryText, fontSize = 14.sp)
                if (member.isTreasurer) {
                    Spacer(Modifier.width(6.dp))
                    StatusBadge("Tesorero", ObsidianColors.transfer, ObsidianColors.transferDim)
                }
            }
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With no last four digits, no CLABE is shown and the row prompts the user to link
                // one. Otherwise a non-blank bank alias is added as a prefix; for example, alias
                // null and last four "1234" give "•••• 1234 · " followed by the status badge text.
                val text = if (member.clabeLastFour.isNullOrBlank()) {
                    "Vincular CLABE CoDi"
                } else {
                    val bankStr = member.bankAlias?.takeIf { it.isNotBlank() }?.let { "$it · " } ?: ""
                    "$bankStr•••• ${member.clabeLastFour} · ${member.codiStatus.badgeEs}"
                }
                // Icon and label share a color that reflects the CoDi account state.
                val codiColor = when (member.codiStatus) {
                    CodiAccountStatus.ACTIVE -> ObsidianColors.settledInflow
                    CodiAccountStatus.PENDING, CodiAccountStatus.PROCESSING -> ObsidianColors.pendingAmber
                    CodiAccountStatus.ERROR -> ObsidianColors.dangerCoral
                    CodiAccountStatus.NONE -> ObsidianColors.transfer
                }
                Icon(
                    Icons.Outlined.AccountBalance,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = codiColor,
                )
                Spacer(Modifier.width(5.dp))
                Text(
                    text,
                    color = codiColor,
                    fontSize = 12.sp,
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(horizontalAlignment = Alignment.End) {
            // Sign and color follow the balance: a positive balance gets a plus sign and the
            // inflow color, a negative one the amber color, and zero the secondary text color.
            TabularMoneyText(
                member.netBalanceMinor,
                showPlusSign = member.netBalanceMinor > 0,
                color = when {
                    member.netBalanceMinor > 0 -> ObsidianColors.settledInflow
                    member.netBalanceMinor < 0 -> ObsidianColors.pendingAmber
                    else -> ObsidianColors.secondaryText
                },
                fontSize = 14.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            // The checks run in order, so the pool quota label appears only when the balance is
            // exactly zero, the room is in POOL mode and a quota is set. In every other
            // zero-balance case the label reads "al corriente".
            Text(
                text = when {
                    member.netBalanceMinor > 0 -> "le deben"
                    member.netBalanceMinor < 0 -> "debe"
                    mode == RoomMode.POOL && member.poolQuotaMinor != null -> "cuota ${MoneyFormatter.formatMinorMxn(member.poolQuotaMinor)}"
                    else -> "al corriente"
                },
                fontSize = 11.sp,
                color = ObsidianColors.mutedText,
            )
        }
    }
}

// Java-facing restarts and the explicit-composer form the decompiled room items (LedgerItem…MembersItem) call.
internal fun MemberRoleSheet(member: Member, mode: RoomMode, onManageClabe: () -> Any?, flags: Int, composer: N.m_2, changed: Int?): Any =
    callComposable(composer) { MemberBalanceAndCodiRow(member, mode) { onManageClabe.invoke() } }

/**
 * Overload that takes the composer before changed; it forwards to MemberRoleSheet, passing changed
 * as both the flags and the changed arguments.
 */
internal fun MemberBalanceAndCodiRow(member: Member, mode: RoomMode, onManageClabe: () -> Any?, composer: N.m_2, changed: Int): Any =
    MemberRoleSheet(member, mode, onManageClabe, changed, composer, changed)

/**
 * Draws ExpenseRowCard for the expense through callComposable with the given composer.
 */
internal fun expenseEntry(expense: Expense, flags: Int, composer: N.m_2, changed: Int?): Any =
    callComposable(composer) { ExpenseRowCard(expense) }
