/*
 * Zero-argument callback that passes the captured obligation's pay token to the open-pay handler.
 */
package mx.bravomex.cuadraria.ui

import mx.bravomex.cuadraria.domain.Obligation

internal class OpenPayLambda(
    private val onOpenPay: (String) -> Unit,
    private val obligation: Obligation,
) : Function0<Unit> {
    override fun invoke() {
        onOpenPay(obligation.payToken)
    }
}
