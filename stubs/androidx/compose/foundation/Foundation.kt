// Stand-in for Compose foundation (background, border, clickable, scrolling, Canvas) and its minified a_2 (background a, clickable d), on Android views.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import composeview.Cv
import composeview.ViewApplier
import composeview.el
import composeview.mod

fun Modifier.background(color: Color, shape: Shape = RectangleShape) = el { bg = color; if (shape !== RectangleShape) this.shape = shape; inner = true }
fun Modifier.border(width: Dp, color: Color, shape: Shape) = el { sw = width; sc = color; if (shape !== RectangleShape) this.shape = shape; inner = true }
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit) = el { click = onClick; en = enabled; inner = true }
/**
 * The scroll state is ignored, unlike Compose, where it holds and drives the scroll position.
 */
fun Modifier.horizontalScroll(state: ScrollState) = el { hs = true }

class ScrollState
@Composable fun rememberScrollState() = remember { ScrollState() }

@Composable fun Canvas(modifier: Modifier, contentDescription: String? = null, onDraw: DrawScope.() -> Unit) =
    ComposeNode<Cv, ViewApplier>({ Cv(ViewApplier.ctx) }, { set(modifier) { mod(this, it) }; set(onDraw) { f = it; invalidate() }; set(contentDescription) { this.contentDescription = it } })

object a_2 {
    @JvmStatic fun a(m: Modifier, color: Long, shape: Shape): Z.o_2 = m.background(color, shape) as Z.o_2
    @JvmStatic fun d(m: Modifier, enabled: Boolean, label: Any?, onClick: () -> Any?, def: Int): Z.o_2 =
        m.clickable(def and 1 != 0 || enabled) { onClick() } as Z.o_2
}
