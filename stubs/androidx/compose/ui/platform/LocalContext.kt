// Stand-in for Compose's LocalContext: the context of the views being composed.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object LocalContext {
    val current: Context @Composable get() = ((currentComposer.applier as AbstractApplier<*>).root as View).context
}
