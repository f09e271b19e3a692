// Stand-in for Compose's DrawScope: what Canvas blocks draw on an Android canvas.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

interface DrawScope {
    val size: Size
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size)
}
