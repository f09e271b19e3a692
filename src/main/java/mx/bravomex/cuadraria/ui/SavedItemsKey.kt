/*
 * Turns a per-saved-room key function into an index lookup over items for a lazy list.
 */
package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.data.SavedRoomRef

internal class SavedItemsKey(
    private val key: (SavedRoomRef) -> Any,
    private val items: List<SavedRoomRef>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
