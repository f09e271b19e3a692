// Stand-in for Compose foundation-layout (Row, Column, Box, FlowRow, Spacer, Arrangement, PaddingValues, size and padding modifiers) and its minified a_2 / c_2, as Android view groups.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composeview.Arr
import composeview.El
import composeview.MATCH
import composeview.Node
import composeview.Pol
import composeview.el
import composeview.pad
import composeview.spacer

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical
    val Top: Vertical = Arr(0)
    val Start: Horizontal = Arr(0)
    val Center: HorizontalOrVertical = Arr(2)
    val SpaceBetween: HorizontalOrVertical = Arr(3)
    fun spacedBy(space: Dp): HorizontalOrVertical = Arr(4, space)
}

class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp)
fun PaddingValues(all: Dp) = PaddingValues(all, all, all, all)
fun PaddingValues(horizontal: Dp, vertical: Dp) = PaddingValues(horizontal, vertical, horizontal, vertical)


interface RowScope { fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill)) }
interface ColumnScope { fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill)) }
interface BoxScope
interface FlowRowScope : RowScope
internal object RowScopeInstance : w.e0_2
internal object ColumnScopeInstance : w.t_2
internal object BoxScopeInstance : BoxScope
internal object FlowRowScopeInstance : w.N_2

class FillElement internal constructor(f: composeview.St.() -> Unit) : El(f)
/**
 * The fill flag is dropped and only the weight is stored, whereas Compose also honours fill.
 */
class LayoutWeightElement(weight: Float, fill: Boolean) : El({ wt = weight })

fun Modifier.padding(all: Dp) = pad(all, all, all, all)
fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f) = pad(horizontal, vertical, horizontal, vertical)
fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f) = pad(start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues) = with(paddingValues) { pad(start, top, end, bottom) }
/**
 * The fraction is ignored by both fill modifiers here, so any fraction fills the whole width or
 * size, unlike Compose, which scales by it.
 */
fun Modifier.fillMaxWidth(fraction: Float = 1f) = then(c_2.a)
fun Modifier.fillMaxSize(fraction: Float = 1f) = el { w = MATCH; h = MATCH }
fun Modifier.width(width: Dp) = el { w = width; inner = true }
fun Modifier.height(height: Dp) = el { h = height; inner = true }
fun Modifier.size(size: Dp) = el { w = size; h = size; inner = true }
/**
 * These three return the modifier unchanged, whereas Compose adds padding for the keyboard, the
 * navigation bars or the system bars.
 */
fun Modifier.imePadding() = this
fun Modifier.navigationBarsPadding() = this
fun Modifier.systemBarsPadding() = this

@Composable fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) =
    Node(Pol(2, horizontalArrangement, verticalAlignment), modifier) { RowScopeInstance.content() }

@Composable fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) =
    Node(Pol(1, verticalArrangement, horizontalAlignment), modifier) { ColumnScopeInstance.content() }

@Composable fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit) =
    Node(Pol(0, null, contentAlignment), modifier) { BoxScopeInstance.content() }

@Composable fun Box(modifier: Modifier) = Node(Pol(0, null, null), modifier) {}

@Composable fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top, content: @Composable FlowRowScope.() -> Unit) =
    Node(Pol(3, horizontalArrangement, verticalArrangement), modifier) { FlowRowScopeInstance.content() }

@Composable fun Spacer(modifier: Modifier) = spacer(currentComposer, modifier)

object a_2 { @JvmStatic fun f(m: Modifier, all: Float): Z.o_2 = m.padding(all) as Z.o_2 }

object c_2 {
    @JvmField val a = FillElement { w = MATCH }
    @JvmStatic fun b(m: Modifier, h: Float): Z.o_2 = m.height(h) as Z.o_2
    @JvmStatic fun g(m: Modifier, s: Float): Z.o_2 = m.size(s) as Z.o_2
}
