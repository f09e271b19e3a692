// Stand-in for the Compose outlined icons the app uses (named placeholders).
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.AccountBalance: ImageVector get() = m0.e_2("AccountBalance")
