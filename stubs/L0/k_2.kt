// Stand-in for minified FontWeight (L0.k_2): f Normal, g Medium, h SemiBold.
package L0

import androidx.compose.ui.text.font.FontWeight

class k_2(w: Int) : FontWeight(w) { companion object { @JvmField val f = k_2(400); @JvmField val g = k_2(500); @JvmField val h = k_2(600) } }
