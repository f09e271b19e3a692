// Stand-in for minified Compose graphics: L_2 Color(argb) and RectangleShape, w_2 Black/White and copy(alpha), S_2 SolidColor.
package g0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.copy

object L_2 {
    @JvmStatic fun d(argb: Long): Long = argb
    @JvmField val a = RectangleShape
}
object w_2 {
    @JvmField val b = 0xFF000000L
    @JvmField val c = 0xFFFFFFFFL
    @JvmStatic fun b(alpha: Float, color: Long) = color.copy(alpha)
}
class S_2(color: Long)
