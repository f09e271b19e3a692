// Stand-in for minified vector icons: ImageVector.Builder (d_2), ImageVector (e_2), path nodes; paths are kept but drawn as a placeholder.
package m0

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(name: String) : ImageVector(name)
class d_2(val name: String, mirror: Boolean) {
    fun b() = e_2(name.substringAfter('.'))
    companion object { @JvmStatic fun a(b: d_2, nodes: List<*>, fill: g0.S_2) {} }
}
object z_2 { @JvmField val a = 0 }
class l_2(x: Float, y: Float)
class k_2(x: Float, y: Float)
class p_2(x: Float, y: Float)
class j_2(x: Float)
class t_2(y: Float)
class i(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float)
object h_2 { @JvmField val b = this }
