package mx.bravomex.cuadraria.domain

/**
 * A CoDi charge with its QR payload or reference number.
 */
data class ActiveCodiCharge(
    val requestId: String,
    val kind: String,
    val amountMinor: Long,
    /** Full QR payload; may be null. */
    val qrString: String?,
    val codiQrId: String?,
    val peyTransactionId: String?,
    val numRef: String,
    val expiresAtUtc: String,
    val status: String,
)
