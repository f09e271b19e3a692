// Stand-in for Compose's RoundedCornerShape / CircleShape: corner radii for the view's background and outline.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape internal constructor(val c: FloatArray, val pct: Boolean) : Shape
fun RoundedCornerShape(size: Dp) = RoundedCornerShape(floatArrayOf(size, size, size, size), false)
/**
 * Percent outside 0..100 passes here; Compose throws on it.
 */
fun RoundedCornerShape(percent: Int) = RoundedCornerShape(FloatArray(4) { percent.toFloat() }, percent >= 50)
fun RoundedCornerShape(topStart: Dp = 0f, topEnd: Dp = 0f, bottomEnd: Dp = 0f, bottomStart: Dp = 0f) =
    RoundedCornerShape(floatArrayOf(topStart, topEnd, bottomEnd, bottomStart), false)
val CircleShape = RoundedCornerShape(50)
