package mx.bravomex.cuadraria.domain

/**
 * Aria Sync badge state; disabled and "Próximamente" by default.
 */
data class AriaSyncBadge(
    val enabled: Boolean = false,
    val status: String = "COMING_SOON",
    val label: String = "Aria Sync · Próximamente",
)
