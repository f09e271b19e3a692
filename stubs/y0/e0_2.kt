// Stand-in for androidx.compose.ui.platform.ComposeView (y0.e0_2): a FrameLayout that, while attached, composes its
// content into views through the view applier, on its own Recomposer (Dispatchers.Main, a frame clock driven by
// main-looper posts, global snapshot writes sent on the next loop).
package y0

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import composeview.ViewApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class e0_2(context: Context) : FrameLayout(context) {
    private var parent: CompositionContext? = null
    private var content: (@Composable () -> Unit)? = null
    private var composition: Composition? = null
    private var dispose: (() -> Unit)? = null

    fun setParentCompositionContext(parent: CompositionContext?) { this.parent = parent }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispose?.invoke()
        dispose = null
        composition = null
    }

    private fun compose() {
        val content = content ?: return
        (composition ?: create().also { composition = it }).setContent(content)
    }

    private fun create(): Composition {
        val main = Handler(Looper.getMainLooper())
        lateinit var clock: BroadcastFrameClock
        clock = BroadcastFrameClock { main.post { clock.sendFrame(System.nanoTime()) } }
        val context = Dispatchers.Main + clock
        val recomposer = Recomposer(context)
        val scope = CoroutineScope(context)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        var sending = false
        val observer = Snapshot.registerGlobalWriteObserver {
            if (!sending) {
                sending = true
                main.post { sending = false; Snapshot.sendApplyNotifications() }
            }
        }
        // Unlike ComposeView, which uses the recomposer shared by its window when no parent
        // context is set and makes none of its own when one is, this stub always starts a
        // recomposer for each view, and that recomposer drives nothing when a parent is set.
        val composition = Composition(ViewApplier(this), parent ?: recomposer)
        dispose = { composition.dispose(); observer.dispose(); recomposer.cancel(); scope.cancel() }
        return composition
    }
}
