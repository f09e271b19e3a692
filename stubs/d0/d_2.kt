// Stand-in for minified Modifier.clip (d0.d_2.m).
package d0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object d_2 { @JvmStatic fun m(m: Modifier, s: Shape): Z.o_2 = m.clip(s) as Z.o_2 }
