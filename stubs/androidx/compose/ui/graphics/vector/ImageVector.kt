// Stand-in for Compose's ImageVector: an icon is known by its name and drawn as a solid placeholder shape.
package androidx.compose.ui.graphics.vector

open class ImageVector(val name: String)
