// Stand-in for minified RoundedCornerShape(Dp) (B.e_2.a).
package B

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 { @JvmStatic fun a(r: Float) = RoundedCornerShape(r) }
