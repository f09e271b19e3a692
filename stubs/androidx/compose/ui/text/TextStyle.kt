// Stand-in for Compose's TextStyle: the parts a TextView takes (colour, size, weight, family).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import composeview.U

open class TextStyle(val color: Color = U, val fontSize: TextUnit = U, val fontWeight: FontWeight? = null, val fontFamily: FontFamily? = null)
