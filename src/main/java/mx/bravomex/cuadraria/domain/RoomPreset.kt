package mx.bravomex.cuadraria.domain

/** Salas de prueba de centavos que el servidor arma completas; [wire] es el valor que se envía. */
enum class RoomPreset(val wire: String, val labelEs: String) {
  SPLIT_DEMO("SPLIT_DEMO", "Cena dividida"),
  POOL_DEMO("POOL_DEMO", "Vaquita"),
  ROSCA_DEMO("ROSCA_DEMO", "Tanda"),
}
