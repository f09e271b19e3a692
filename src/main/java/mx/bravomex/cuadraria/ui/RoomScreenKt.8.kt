@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mx.bravomex.cuadraria.domain.RoomSnapshot

/**
 * Summary card for the room: the amount due this cycle, the amount collected, and any future
 * instalments.
 */
@Composable
private fun SplitSummarySection(snapshot: RoomSnapshot, onAddExpense: () -> Unit) {
    // Keyed on the expenses list, so both sums are recomputed only when that list changes, not on
    // every recomposition. For example, matured parts of 1500 and 2500 give a total of 4000 minor
    // units.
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
                // Collected is read from the snapshot as given. It is shown beside the matured
                // total without being subtracted from it.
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
        // The button is always shown. With no expenses, both totals are 0 and the
        // future-instalments row stays hidden.
        PrimaryCtaButton("Registrar gasto", onAddExpense, Modifier.fillMaxWidth())
    }
}

// Java-facing restart (SavedRoomInvoker) and the explicit-composer call of RoomScreenKt.6.kt.
internal fun SplitSummary(snapshot: RoomSnapshot, onAddExpense: B2.a_2<*>, flags: Int, composer: N.m_2, changed: Int): Any =
    restartGroup(composer, 1373826413, SavedRoomInvoker(snapshot, onAddExpense, flags, 1)) { SplitSummarySection(snapshot) { onAddExpense.invoke() } }

internal fun SplitSummarySection(snapshot: RoomSnapshot, onAddExpense: B2.a_2<*>, composer: N.m_2, changed: Int): Any =
    SplitSummary(snapshot, onAddExpense, changed, composer, changed)
