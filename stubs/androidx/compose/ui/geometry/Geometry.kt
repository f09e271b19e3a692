// Stand-in for Compose UI geometry (Size, Offset) used by DrawScope.
package androidx.compose.ui.geometry

class Size(val width: Float, val height: Float)
class Offset(val x: Float, val y: Float) { companion object { val Zero = Offset(0f, 0f) } }
