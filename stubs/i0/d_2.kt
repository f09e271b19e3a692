// Stand-in for minified DrawScope (i0.d_2).
package i0

interface d_2 : androidx.compose.ui.graphics.drawscope.DrawScope
