/*
 * Condensed room record that swaps RoomSnapshot's lists for member and pending-obligation counts,
 * keeping its amounts and round fields.
 */
package mx.bravomex.cuadraria.domain

data class RoomSummary(
    val id: String,
    val slug: String,
    val title: String,
    val mode: RoomMode,
    val collectedMinor: Long,
    val goalMinor: Long?,
    val contributionMinor: Long?,
    val currentRound: Int,
    val totalRounds: Int,
    val memberCount: Int,
    val pendingObligationsCount: Int,
    val createdAtUtc: String,
)
