/*
 * Renders one saved-room row of a lazy list by index. It passes the stored reference to
 * savedRoomItem with a click handler that opens the room by its slug. Unlike room rows, nothing is
 * written to preferences here.
 */
package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import mx.bravomex.cuadraria.data.SavedRoomRef

internal class SavedItemContent(
    private val items: List<SavedRoomRef>,
    private val onOpenRoom: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UnusedParameter")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val saved = items[index]
        savedRoomItem(
            saved,
            { onOpenRoom(saved.slug) },
            0, N.q_2.of(currentComposer), 0,
        )
    }
}
