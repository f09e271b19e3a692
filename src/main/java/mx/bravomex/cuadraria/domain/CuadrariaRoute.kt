package mx.bravomex.cuadraria.domain

/** Which surface the app is on. */
sealed interface CuadrariaRoute {
    /**
     * Carries no identifier, unlike Pay and Room, so one shared object.
     */
    data object Home : CuadrariaRoute

    /** A Pay-Link screen identified by its token. */
    data class Pay(val payToken: String) : CuadrariaRoute

    /** A room identified by its slug. */
    data class Room(val slug: String) : CuadrariaRoute
}
