// Stand-in for androidx.activity.compose.BackHandler (called as a.a_2.a): while enabled, the activity's system back calls onBack.
@file:JvmName("BackHandlerKt")
package a

import android.view.View
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
    val isEnabled by rememberUpdatedState(enabled)
    val back by rememberUpdatedState(onBack)
    // Unlike androidx BackHandler, which registers with the OnBackPressedDispatcher owner, this
    // takes the activity from the applier's root view and needs it to be a b.p_2.
    val activity = ((currentComposer.applier as AbstractApplier<*>).root as View).context as b.p_2
    DisposableEffect(activity) {
        val handler = { if (isEnabled) back(); isEnabled }
        activity.backHandlers.add(handler)
        onDispose { activity.backHandlers.remove(handler) }
    }
}
