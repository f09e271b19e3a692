// Stand-in for minified foundation-layout: Spacer (b_2.a), Box/Column/Row measure policies (n_2, q_2, c0_2), Arrangement (i, f_2), scopes.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composeview.Arr
import composeview.Pol

interface c_2 : Arrangement.Vertical
interface s_2 : v0.G_2
interface d0_2 : v0.G_2
interface e0_2 : RowScope
interface t_2 : ColumnScope
interface N_2 : FlowRowScope

object b_2 { @JvmStatic fun a(c: Composer, m: Modifier) = composeview.spacer(c, m) }
/**
 * The flag is ignored here, whereas Compose's Box measure policy uses it to pass the Box's own
 * minimum constraints on to its children.
 */
object n_2 { @JvmStatic fun e(al: Alignment, prop: Boolean): v0.G_2 = Pol(0, null, al) }
object q_2 { @JvmStatic fun a(arr: c_2, al: Z.e_2, c: Composer, ch: Int): s_2 = Pol(1, arr, al) }
object c0_2 { @JvmStatic fun b(arr: Arrangement.Horizontal, al: Alignment.Vertical, c: Composer, ch: Int): d0_2 = Pol(2, arr, al) }
object i { @JvmField val b = Arr(0); @JvmField val d = Arr(3) }
fun f_2(s: Float) = Arr(4, s)
