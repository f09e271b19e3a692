/*
 * Turns a per-room content-type function into an index lookup over items for a lazy list.
 */
package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.domain.RoomSummary

internal class RoomItemsContentType(
    private val contentType: (RoomSummary) -> Any?,
    private val items: List<RoomSummary>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
