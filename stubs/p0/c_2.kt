// Stand-in for minified p0.c_2: Int.sp (K), the Share icon (I) and the cached ExpandMore icon (b).
package p0

import androidx.compose.ui.unit.sp

object c_2 {
    @JvmStatic fun K(v: Int): Long = v.sp
    @JvmStatic fun I() = m0.e_2("Share")
    @JvmField var b: m0.e_2? = null
}
