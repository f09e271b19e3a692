/*
 * Immutable snapshot of a service's reported status, two configuration flags and a UTC timestamp.
 */
package mx.bravomex.cuadraria.domain

data class HealthStatus(
    val status: String,
    val service: String,
    val peyConfigured: Boolean,
    val apkAvailable: Boolean,
    val timestampUtc: String,
)
