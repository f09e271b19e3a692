// Stand-in for minified Compose UI: Z.o_2 Modifier, l_2 Modifier.Companion, a_2 materialize, b_2 Alignment statics, e_2 Alignment.Horizontal.
package Z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface o_2 : Modifier
object l_2 : o_2 { @JvmField val a = this }
interface e_2 : Alignment.Horizontal
object a_2 { @JvmStatic fun c(c: Composer, m: Modifier): o_2 = m as o_2 }
object b_2 {
    @JvmField val d = Alignment.TopStart
    @JvmField val n = Alignment.CenterVertically
    @JvmField val p = Alignment.Start as e_2
}
