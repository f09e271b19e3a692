/*
 * Room settings carried by each checkout, including round progress, currency, a public charge
 * limit and a SPEI fallback.
 */
package mx.bravomex.cuadraria.domain

data class PayRoomContext(
    val slug: String,
    val title: String,
    val mode: RoomMode,
    val currency: String,
    val currentRound: Int,
    val totalRounds: Int,
    val peyConfigured: Boolean,
    val maxPublicChargeMinor: Long,
    val speiFallback: SpeiFallback,
)
