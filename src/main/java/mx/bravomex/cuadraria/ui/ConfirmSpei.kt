/*
 * Submits the stored SPEI reference note with the pay token and puts the returned checkout into
 * the checkout holder, raising the busy flag during the call.
 */
package mx.bravomex.cuadraria.ui

import N.d0_2
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.PayCheckout

internal suspend fun confirmSpeiReference(
    apiClient: CuadrariaApiClient,
    payToken: String,
    actionBusy: d0_2<Boolean>,
    errorMsg: d0_2<String?>,
    speiReferenceNote: d0_2<String>,
    checkout: d0_2<PayCheckout?>,
) {
    actionBusy.value = true
    errorMsg.value = null
    try {
        val note = speiReferenceNote.value
        val response = apiClient.confirmSpei(payToken, note)
        checkout.value = response
    } catch (e: Exception) {
        errorMsg.value = e.message ?: "No se pudo registrar la confirmación SPEI."
    } finally {
        // Runs on both success and failure, so the busy flag never stays set.
        actionBusy.value = false
    }
}
