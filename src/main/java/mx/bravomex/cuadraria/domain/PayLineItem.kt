package mx.bravomex.cuadraria.domain

/** One concept row on the pay sheet. */
data class PayLineItem(
    val label: String,
    val badge: String?,
    val amountMinor: Long,
)
