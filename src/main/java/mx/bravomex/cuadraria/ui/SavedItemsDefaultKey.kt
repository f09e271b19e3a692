package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.data.SavedRoomRef

// Default content type for saved room rows: every item has no content type.
internal object SavedItemsDefaultKey : (SavedRoomRef) -> Any? {
    /**
     * Null for every row, so all saved rows share one content type.
     */
    override fun invoke(item: SavedRoomRef): Any? = null
}
