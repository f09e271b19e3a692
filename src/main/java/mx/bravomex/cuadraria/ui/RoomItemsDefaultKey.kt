package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.domain.RoomSummary

// Default content type for room rows: every item has no content type.
internal object RoomItemsDefaultKey : (RoomSummary) -> Any? {
    /**
     * Null for every row, so all rows share one content type.
     */
    override fun invoke(item: RoomSummary): Any? = null
}
