// Stand-in for Compose material icons: each icon is a named placeholder ImageVector.
package androidx.compose.material.icons

object Icons { object Outlined }
