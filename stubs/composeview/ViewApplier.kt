// Stand-in for Compose UI's node applier: the runtime applies composable nodes as Android views.
package composeview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.AbstractApplier

class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root), A1.w_2 {
    init { ctx = root.context }
    private val g get() = current as ViewGroup
    override fun onBeginChanges() { ctx = root.context }
    override fun insertTopDown(index: Int, instance: View) {}
    override fun insertBottomUp(index: Int, instance: View) { (instance.parent as? ViewGroup)?.removeView(instance); g.addView(instance, index) }
    override fun remove(index: Int, count: Int) { g.removeViews(index, count) }
    override fun move(from: Int, to: Int, count: Int) {
        val vs = (0 until count).map { g.getChildAt(from + it) }
        g.removeViews(from, count)
        val d = if (from > to) to else to - count
        vs.forEachIndexed { i, v -> g.addView(v, d + i) }
    }
    override fun onClear() { (root as ViewGroup).removeAllViews() }
    companion object { @JvmStatic lateinit var ctx: Context }
}
