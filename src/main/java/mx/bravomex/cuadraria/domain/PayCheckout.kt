/*
 * Groups an obligation, its room and line items; activeCharge and settlementReceipt are nullable.
 */
package mx.bravomex.cuadraria.domain

data class PayCheckout(
    val obligation: Obligation,
    val room: PayRoomContext,
    val activeCharge: ActiveCodiCharge?,
    val lineItems: List<PayLineItem>,
    val settlementReceipt: LedgerTransaction?,
)
