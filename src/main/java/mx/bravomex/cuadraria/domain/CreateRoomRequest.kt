package mx.bravomex.cuadraria.domain

/** Request body for creating a room. */
data class CreateRoomRequest(
    val title: String,
    val mode: RoomMode,
    val members: List<NewMemberDraft>,
    val goalMinor: Long? = null,
    val contributionMinor: Long? = null,
    val cadence: Cadence? = null,
)
