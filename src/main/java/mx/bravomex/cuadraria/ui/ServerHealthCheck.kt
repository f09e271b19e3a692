/*
 * Runs one server health check. It first clears any earlier result and error, then stores either
 * the returned status or an error message. testing is true only while the call runs, since finally
 * resets it.
 */
package mx.bravomex.cuadraria.ui

import androidx.compose.runtime.MutableState
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.HealthStatus

internal suspend fun checkServerHealth(
    apiClient: CuadrariaApiClient,
    testing: MutableState<Boolean>,
    healthError: MutableState<String?>,
    healthResult: MutableState<HealthStatus?>,
) {
    testing.value = true
    healthError.value = null
    healthResult.value = null
    try {
        healthResult.value = apiClient.checkHealth()
    } catch (exception: Exception) {
        healthError.value = exception.message ?: "Sin respuesta del servidor."
    } finally {
        testing.value = false
    }
}
