// Stand-in for minified TextStyle (G0.J_2): the default mask says which arguments were given; a given font family is the tabular monospace one.
package G0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import composeview.U

class J_2(color: Long, size: Long, w: FontWeight?, ls: Long, x: Int, lh: Long, mask: Int) : TextStyle(
    if (mask and 1 != 0) U else color, if (mask and 2 != 0) U else size, if (mask and 4 != 0) null else w, if (mask and 32 == 0) FontFamily.Monospace else null)
