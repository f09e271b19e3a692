// Stand-in for Compose UI graphics: Color is a Long holding ARGB (as the minified code passes colours), Shape, RectangleShape.
// Color.White / Black are extensions here: import androidx.compose.ui.graphics.White (etc.) beside Color.
package androidx.compose.ui.graphics

import androidx.compose.foundation.shape.RoundedCornerShape

typealias Color = Long

fun Color(value: ULong): Color = value.toLong()
val Long.Companion.White: Color get() = 0xFFFFFFFFL
val Long.Companion.Black: Color get() = 0xFF000000L
fun Color.copy(alpha: Float): Color = (this and 0xFFFFFFL) or ((alpha * 255 + .5f).toLong() shl 24)

interface Shape
val RectangleShape: Shape = RoundedCornerShape(0.0f)
