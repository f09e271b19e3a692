// Stand-in for minified material3 (K.E1_2 Text, U_2 Icon, Z_2 HorizontalDivider, F0_2 ModalBottomSheet, X_2 MaterialTheme, B_2 ColorScheme, J1_2 Typography, r1_2 SheetState).
package K

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composeview.U
import composeview.call
import composeview.divider
import composeview.icon
import composeview.txt

object E1_2 {
    /**
     * Only the text, modifier, colour, size and weight reach txt here, and the rest of the
     * arguments are dropped, whereas material3 Text applies every parameter it is given.
     */
    @JvmStatic fun b(t: String, m: Modifier?, color: Long, size: Long, w: FontWeight?, ls: Long, dec: Any?, lh: Long, ov: Int, soft: Boolean,
        max: Int, min: Int, st: Any?, c: Composer, ch: Int, ch1: Int, d: Int) =
        txt(c, t, if (d and 2 != 0) null else m, if (d and 4 != 0) U else color, if (d and 8 != 0) U else size, if (d and 32 != 0) null else w, null, false, Int.MAX_VALUE, null)
}

object U_2 {
    /**
     * The tint argument is dropped, whereas material3 Icon tints the vector it draws.
     */
    @JvmStatic fun a(v: ImageVector, desc: String?, m: Modifier?, tint: Long, c: Composer, ch: Int, d: Int) =
        icon(c, v, desc, if (d and 4 != 0) null else m)
}

object Z_2 { @JvmStatic fun b(m: Modifier?, th: Float, color: Long, c: Composer, ch: Int) = divider(c, m, th, color) }

class r1_2 : SheetState()

object F0_2 {
    @JvmStatic fun f(c: Composer, ch: Int, d: Int) = r1_2()
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onDismiss: () -> Any?, m: Modifier?, st: r1_2?, maxW: Float, shape: Any?, bg: Long, fg: Long, el: Float, scrim: Long,
        handle: Any?, insets: Any?, props: Any?, content: Any, c: Composer, ch: Int) =
        c.call { ModalBottomSheet({ onDismiss() }, m ?: Modifier, st ?: r1_2(), bg, fg) { (content as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0) } }
}

object X_2 {
    @Composable @JvmStatic fun a(cs: B_2, shapes: Any?, ty: J1_2, content: (Composer, Int) -> Any?) = MaterialTheme(cs, ty) { content(currentComposer, 0) }
}

class B_2(vararg c: Long) : ColorScheme(c)
class J1_2(a: TextStyle, b: TextStyle, c: TextStyle, d: TextStyle, e: TextStyle, f: TextStyle, mask: Int) : Typography(d)
