@file:JvmName("ComponentsKt")

package mx.bravomex.cuadraria.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.common.BitMatrix
import mx.bravomex.cuadraria.domain.LedgerTransaction
import mx.bravomex.cuadraria.domain.MoneyFormatter

// Even-width figures for amounts (what ThemeKt's "tnum, lnum" asks for).
val TabularMonoStyle: TextStyle = TextStyle(fontFamily = FontFamily.Monospace)

// Runs a composable body with a composer handed over by hand (Java helpers, explicit-composer code).
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, content: @Composable () -> Unit): Any {
    (content as (Composer, Int) -> Unit)(composer, 1)
    return Unit
}

// A restart group around a body; the Java helper becomes its restart lambda when Compose keeps the scope.
fun restartGroup(composer: N.m_2, key: Int, helper: B2.e_2<*, *, *>, content: @Composable () -> Unit): Any {
    val q = N.q_2.of(composer)
    q.S(key)
    // The body runs in a scope of its own, so this one is marked used (as currentRecomposeScope does) to be kept.
    q.recordUsed(q.recomposeScope!!)
    callComposable(q, content)
    q.r()?.d = helper
    return Unit
}

@Composable
fun StatusBadge(text: String, color: Color, dimColor: Color, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.clip(RoundedCornerShape(6.dp)).background(dimColor).padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun PrimaryCtaButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, loading: Boolean = false) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading) { FlagComposable(text, loading).b(this as w.e0_2, q(), 0) }
}

@Composable
fun SecondaryGhostButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text, color = ObsidianColors.primaryText)
    }
}

@Composable
fun TabularMoneyText(
    minorUnits: Long,
    modifier: Modifier = Modifier,
    color: Color = ObsidianColors.primaryText,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
    showPlusSign: Boolean = false,
) {
    Text(MoneyFormatter.formatMinorMxn(minorUnits, forceSign = showPlusSign), modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, style = TabularMonoStyle)
}

@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = ObsidianColors.primaryText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun LedgerTransactionCard(transaction: LedgerTransaction, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(ObsidianColors.background)
            .border(1.dp, ObsidianColors.hairline, RoundedCornerShape(10.dp)).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(transaction.description, color = ObsidianColors.primaryText, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Text("${transaction.kind} · ${transaction.bookedAtUtc}", color = ObsidianColors.mutedText, fontSize = 11.sp)
        transaction.postings.forEach { p ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(p.accountLabel, color = ObsidianColors.secondaryText, fontSize = 12.sp)
                TabularMoneyText(p.amountMinor, color = if (p.amountMinor < 0) ObsidianColors.pendingAmber else ObsidianColors.settledInflow, fontSize = 12.sp)
            }
        }
    }
}

@Composable
fun obsidianTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = ObsidianColors.primaryText,
    unfocusedTextColor = ObsidianColors.primaryText,
    focusedBorderColor = ObsidianColors.primaryText,
    unfocusedBorderColor = ObsidianColors.hairlineStrong,
)

@Composable
fun obsidianChipColors(): SelectableChipColors = FilterChipDefaults.filterChipColors(
    selectedContainerColor = ObsidianColors.primaryText,
    selectedLabelColor = ObsidianColors.ctaText,
)

// Shares text through the system chooser (ACTION_SEND, text/plain).
fun sharePlainLink(context: Context, subject: String, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

// Paints the dark modules of a QR matrix, scaled to the canvas.
fun drawQrMatrix(matrix: BitMatrix, scope: i0.d_2): Any {
    val cell = minOf(scope.size.width / matrix.width, scope.size.height / matrix.height)
    for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
        if (matrix.get(x, y)) scope.drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
    }
    return Unit
}

// Entries the Java helper lambdas call (restart scopes and slot contents); the int pairs are
// Compose's $changed and $default masks.
fun buttonEntry(text: String, onClick: () -> Any?, modifier: Z.o_2?, enabled: Boolean, loading: Boolean, changed: Int, default: Int, composer: N.m_2, c: Int): Any =
    callComposable(composer) {
        PrimaryCtaButton(text, { onClick.invoke() }, modifier ?: Modifier, enabled || default and 8 != 0, loading && default and 16 == 0)
    }

fun flagRowContent(loading: Boolean, label: String, scope: w.e0_2, composer: N.m_2, c: Int): Any =
    callComposable(composer) {
        if (loading) amountEntry(ObsidianColors.ctaText, 0, 0, q(), 0) else Text(label, fontWeight = FontWeight.SemiBold)
    }

fun labelRowContent(label: String, scope: w.e0_2, composer: N.m_2, c: Int): Any =
    callComposable(composer) { Text(label, color = ObsidianColors.primaryText) }

fun amountEntry(color: Long, changed: Int, default: Int, composer: N.m_2, c: Int): Any =
    restartGroup(composer, 1802417151, AmountComposable(changed, default, color)) { CircularProgressIndicator(Modifier.size(18.dp), color = color, strokeWidth = 2.dp) }

fun labelEntry(text: String, modifier: Z.o_2?, changed: Int, default: Int, composer: N.m_2, c: Int): Any =
    callComposable(composer) { SectionTitle(text, modifier ?: Modifier) }

fun ledgerTransactionEntry(transaction: LedgerTransaction, modifier: Z.o_2?, changed: Int, default: Int, composer: N.m_2, c: Int): Any =
    restartGroup(composer, -1207530311, LedgerComposable(transaction, modifier, changed, default, 1)) { LedgerTransactionCard(transaction, modifier ?: Modifier) }

// Explicit-composer forms called from the decompiled room items (LedgerItem…MembersItem).
fun LedgerTransactionCard(transaction: LedgerTransaction, modifier: Z.o_2?, composer: N.m_2, changed: Int, default: Int): Any =
    ledgerTransactionEntry(transaction, modifier, changed, default, composer, changed)

fun StatusBadge_eopBjH0(label: String, fg: Color, bg: Color, modifier: Z.o_2?, composer: N.m_2, changed: Int, default: Int): Any =
    callComposable(composer) { StatusBadge(label, fg, bg, modifier ?: Modifier) }

fun SecondaryGhostButton(text: String, onClick: () -> Any?, modifier: Z.o_2?, enabled: Boolean, composer: N.m_2, changed: Int, default: Int): Any =
    callComposable(composer) { SecondaryGhostButton(text, { onClick.invoke() }, modifier ?: Modifier, enabled || default and 8 != 0) }
