/*
 * One account amount, in minor units with its currency, inside a ledger transaction.
 */
package mx.bravomex.cuadraria.domain

data class LedgerPosting(
    val id: String,
    val accountCode: String,
    val accountLabel: String,
    val amountMinor: Long,
    val currency: String,
)
