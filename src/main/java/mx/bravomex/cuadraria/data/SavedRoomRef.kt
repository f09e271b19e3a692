/*
 * Holds a room's slug, title and mode as one immutable value.
 */
package mx.bravomex.cuadraria.data

import mx.bravomex.cuadraria.domain.RoomMode

data class SavedRoomRef(
  val slug: String,
  val title: String,
  val mode: RoomMode,
)
