/*
 * Turns a per-room key function into an index lookup over items for a lazy list.
 */
package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.domain.RoomSummary

internal class RoomItemsKey(
    private val key: (RoomSummary) -> Any,
    private val items: List<RoomSummary>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
