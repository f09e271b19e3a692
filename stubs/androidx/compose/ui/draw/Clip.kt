// Stand-in for Compose's Modifier.clip: the view clips to its rounded outline.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composeview.el

fun Modifier.clip(shape: Shape) = el { this.shape = shape; clip = true; inner = true }
