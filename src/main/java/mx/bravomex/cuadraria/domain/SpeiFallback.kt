/*
 * Four plain strings describing a SPEI transfer destination, embedded in RoomSnapshot.
 */
package mx.bravomex.cuadraria.domain

data class SpeiFallback(
    val bankLabel: String,
    val maskedClabe: String,
    val lastFour: String,
    val beneficiaryLabel: String,
)
