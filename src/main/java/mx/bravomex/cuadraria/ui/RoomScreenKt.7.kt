@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.Expense
import mx.bravomex.cuadraria.domain.ObligationStatus
import mx.bravomex.cuadraria.domain.RoomSnapshot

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
 * Lazy list keys must be unique, so expense ids are expected not to repeat within one snapshot.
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
    scope.launch {
        // The old error is cleared before the request, so a stale message never sits beside a
        // fresh load.
        loading.value = true
        errorMsg.value = null
        try {
            val snapshot = client.getRoom(slug)
            // The room is replaced before saveRoom runs. If saveRoom throws, the new room stays
            // shown and the error message is set as well.
            room.value = snapshot
            preferences.saveRoom(snapshot.slug, snapshot.title, snapshot.mode)
        } catch (e: Exception) {
            // An exception with no message falls back to the fixed text.
            errorMsg.value = e.message ?: "No se pudo cargar la mesa."
        } finally {
            // Loading is cleared on both success and failure.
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
    val members = remember(snapshot.members) {
        // Members without a turn number sort after all numbered ones because of Int.MAX_VALUE. The
        // sorted list is recomputed only when snapshot.members changes.
        snapshot.members.sortedBy { it.turnNumber ?: Int.MAX_VALUE }
    }
    // Null when no member holds the current round's turn number, which shows "Por asignar".
    val current = members.firstOrNull { it.turnNumber == snapshot.currentRound }
    // Kotlin's all() is true on an empty list, so the isNotEmpty check stops a round with no
    // obligations from counting as fully paid.
    val allPaid = snapshot.obligations.isNotEmpty() &&
        snapshot.obligations.all { it.status == ObligationStatus.PAID }
    // Advancing also stops once the current round reaches totalRounds.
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
            // The contribution column is left out when contributionMinor is null.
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

        // The button is left out entirely unless the round can advance. The enabled flag only
        // greys it out when it is shown.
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
// RoomContentInvoker), the explicit-composer call of RoomScreenKt.6.kt and RoomScreenKt.5.kt's header.
internal fun snapshotSecondaryContent(snapshot: RoomSnapshot, itemScope: x.c_2?, composer: N.m_2, changed: Int): Any =
    callComposable(composer) { expensesHeaderItem(snapshot) }

internal fun handleSnapshotPrimary(room: N.d0_2<RoomSnapshot?>, sheet: N.d0_2<Boolean>, updated: RoomSnapshot): Any = refreshAndDismiss(room, sheet, updated)

internal fun handleSnapshotSecondary(room: N.d0_2<RoomSnapshot?>, sheet: N.d0_2<Boolean>, updated: RoomSnapshot): Any = refreshAndDismissSecond(room, sheet, updated)

internal fun RoomScreenTap27(sheet: N.d0_2<Boolean>): Any = dismissFirstSheet(sheet)

internal fun openRoomPanel(sheet: N.d0_2<Boolean>): Any = dismissSecondSheet(sheet)

internal fun launchRoomFlow(
    scope: Q2.d_2, client: CuadrariaApiClient, slug: String, prefs: CuadrariaPreferences,
    loading: N.d0_2<Boolean>, errorMsg: N.d0_2<String?>, room: N.d0_2<RoomSnapshot?>,
): Any = loadRoom(scope, client, slug, prefs, loading, errorMsg, room)

internal fun launchRoomAction(
    scope: L2.x_2, client: CuadrariaApiClient, slug: String, prefs: CuadrariaPreferences,
    loading: N.d0_2<Boolean>, errorMsg: N.d0_2<String?>, room: N.d0_2<RoomSnapshot?>,
): Any = loadRoom(scope, client, slug, prefs, loading, errorMsg, room)

internal fun RoscaSummary(snapshot: RoomSnapshot, enabled: Boolean, onAdvance: B2.a_2<*>, flags: Int, composer: N.m_2, changed: Int): Any =
    restartGroup(composer, -1559335406, RoomContentInvoker(snapshot, enabled, onAdvance, flags, 1)) { RoscaSummarySection(snapshot, enabled) { onAdvance.invoke() } }

internal fun RoscaSummarySection(snapshot: RoomSnapshot, enabled: Boolean, onAdvance: B2.a_2<*>, composer: N.m_2, changed: Int): Any =
    RoscaSummary(snapshot, enabled, onAdvance, changed, composer, changed)

@Composable
internal fun RoscaHeader(snapshot: RoomSnapshot) {
    if (snapshot.mode == mx.bravomex.cuadraria.domain.RoomMode.ROSCA) RoscaSummarySection(snapshot, false) {}
}
