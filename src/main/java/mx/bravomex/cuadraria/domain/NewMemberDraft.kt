package mx.bravomex.cuadraria.domain

/**
 * Borrador de un nuevo miembro (todavía sin ID ni saldos).
 */
data class NewMemberDraft(
    val displayName: String,
    val isTreasurer: Boolean = false,
)
