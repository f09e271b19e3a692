/*
 * Asks the API to push a CoDi charge to the stored phone digits, saves the returned checkout and
 * shows feedback carrying the active charge's reference.
 */
package mx.bravomex.cuadraria.ui

import N.d0_2
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.PayCheckout

internal suspend fun sendCodiPushNotification(
    apiClient: CuadrariaApiClient,
    payToken: String,
    actionBusy: d0_2<Boolean>,
    errorMsg: d0_2<String?>,
    pushFeedback: d0_2<String?>,
    phoneDigits: d0_2<String>,
    checkout: d0_2<PayCheckout?>,
) {
    actionBusy.value = true
    errorMsg.value = null
    // Cleared first so that a failed send leaves no old success text on screen.
    pushFeedback.value = null
    try {
        val phone = phoneDigits.value
        val response = apiClient.sendCodiPush(payToken, phone)
        checkout.value = response
        // With no active charge, the reference shows as empty.
        val ref = response.activeCharge?.numRef ?: ""
        pushFeedback.value = "Cobro CoDi enviado al celular · Ref $ref"
    } catch (e: Exception) {
        errorMsg.value = e.message ?: "No se pudo enviar la notificación CoDi."
    } finally {
        actionBusy.value = false
    }
}
