// Stand-in for minified ComposeUiNode (x0.j_2 Constructor/Set* statics, x0.i factory type, x0.h_2 setter type), on Android views.
package x0

import android.view.View
import composeview.Lay
import composeview.Pol
import composeview.ViewApplier
import composeview.mod

interface i : () -> View
interface h_2 : (View, Any?) -> Unit

object j_2 {
    @JvmField val b: i = object : i { override fun invoke(): View = Lay(ViewApplier.ctx) }
    @JvmField val d: h_2 = object : h_2 { override fun invoke(v: View, m: Any?) = mod(v, m as androidx.compose.ui.Modifier?) }
    @JvmField val e: h_2 = object : h_2 { override fun invoke(v: View, m: Any?) {} }
    @JvmField val f: h_2 = object : h_2 { override fun invoke(v: View, p: Any?) = (v as Lay).pol(p as Pol) }
    @JvmField val g: h_2 = e
}
