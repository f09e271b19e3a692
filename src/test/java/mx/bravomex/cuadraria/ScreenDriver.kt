/*
 * Drives a view tree under Robolectric. Each query walks the whole tree from root and reads every
 * view's text, or its content description when the text is empty. Actions run the paused main
 * looper until it is idle, so recomposition has happened before the next read.
 */
package mx.bravomex.cuadraria

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** What the screen tests share: reading and using the views under [root] as a person would. */
abstract class ScreenDriver {
    protected lateinit var root: View

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Depth-first with each group listed before its children, so later entries are deeper or
     * further right.
     */
    protected fun views(v: View = root): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
    /**
     * An empty text counts as no text, so icons are matched by their content description.
     */
    protected fun label(v: View) = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: v.contentDescription?.toString()
    protected fun texts() = views().filter { it.isShown }.mapNotNull(::label)
    /**
     * Matches substrings, so "Cobro" also matches a longer line that contains it.
     */
    protected fun shows(text: String) = texts().any { text in it }

    protected fun waitFor(text: String, present: Boolean = true) {
        // Tries up to 300 times with 10 ms sleeps plus an idle each time, about three seconds.
        // With present set to false, it waits for the text to disappear.
        repeat(300) { if (shows(text) == present) return; Thread.sleep(10); idle() }
        fail("'$text' ${if (present) "missing from" else "still in"} ${texts()}")
    }

    protected fun tap(text: String) {
        // The last match is the deepest or latest one. Text views are often not clickable, so the
        // loop climbs parents until one is; with no clickable ancestor, the !! throws.
        var v: View? = views().last { it.isShown && label(it) == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    protected fun type(hint: String, value: String) {
        (views().last { it is EditText && it.isShown && it.hint?.toString() == hint } as EditText).setText(value)
        idle()
    }
}
