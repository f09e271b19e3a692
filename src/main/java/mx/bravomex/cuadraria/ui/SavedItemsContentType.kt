/*
 * Turns a per-saved-room content-type function into an index lookup over items for a lazy list.
 */
package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.data.SavedRoomRef

internal class SavedItemsContentType(
    private val contentType: (SavedRoomRef) -> Any?,
    private val items: List<SavedRoomRef>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
