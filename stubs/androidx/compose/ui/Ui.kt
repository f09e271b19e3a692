// Stand-in for Compose UI's Modifier and Alignment (the UI stand-in: modifiers become Android view properties).
package androidx.compose.ui

import android.view.Gravity
import composeview.Al
import composeview.Chain
import composeview.El

interface Modifier {
    /**
     * Non-El, non-Chain modifiers are dropped; Compose drops only the empty Modifier.
     */
    infix fun then(other: Modifier): Modifier =
        if (other !is El && other !is Chain) this else if (this !is El && this !is Chain) other else Chain(this, other)
    companion object : Z.o_2
}

interface Alignment {
    interface Horizontal
    interface Vertical
    companion object {
        val TopStart: Alignment = Al(Gravity.TOP or Gravity.START)
        val Center: Alignment = Al(Gravity.CENTER)
        val Start: Horizontal = Al(Gravity.START)
        val CenterHorizontally: Horizontal = Al(Gravity.CENTER_HORIZONTAL)
        val End: Horizontal = Al(Gravity.END)
        val Top: Vertical = Al(Gravity.TOP)
        val CenterVertically: Vertical = Al(Gravity.CENTER_VERTICAL)
    }
}
