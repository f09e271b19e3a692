package mx.bravomex.cuadraria.domain

/**
 * Miembro de una Cuadraria con su turno, su cuenta y su saldo.
 */
data class Member(
    val id: String,
    val displayName: String, // Nombre que se muestra a los demás miembros.
    val turnNumber: Int?, // número de vuelta.
    val isTreasurer: Boolean, // El tesorero que gestiona esta Cuadraria
    val peyBankAccountId: String?,
    val codiStatus: CodiAccountStatus,
    val clabeLastFour: String?,
    val bankAlias: String?,
    val poolQuotaMinor: Long?, // cuota del pozo, en centavos
    val netBalanceMinor: Long,
)
