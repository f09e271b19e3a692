/*
 * Re-reads the payment status for the pay token and replaces the checkout with the result; on
 * failure the previous checkout stays and an error message is set.
 */
package mx.bravomex.cuadraria.ui

import N.d0_2
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.PayCheckout

internal suspend fun verifyPayStatusUpdate(
    apiClient: CuadrariaApiClient,
    payToken: String,
    verifying: d0_2<Boolean>,
    errorMsg: d0_2<String?>,
    checkout: d0_2<PayCheckout?>,
) {
    verifying.value = true
    errorMsg.value = null
    try {
        checkout.value = apiClient.verifyPayStatus(payToken)
    } catch (e: Exception) {
        errorMsg.value = e.message ?: "Aún no se refleja el pago."
    } finally {
        verifying.value = false
    }
}
