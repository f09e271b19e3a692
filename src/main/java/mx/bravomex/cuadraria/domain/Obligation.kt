/*
 * Immutable record linking a debtor and a creditor in one round; its three Long amounts are not
 * checked against each other.
 */
package mx.bravomex.cuadraria.domain

data class Obligation(
    val id: String,
    val payToken: String,
    val roundNumber: Int,
    val debtorMemberId: String,
    val debtorName: String,
    val creditorMemberId: String,
    val creditorName: String,
    val grossMinor: Long,
    val paidMinor: Long,
    val remainingMinor: Long,
    val status: ObligationStatus,
    val concept: String,
    val destinationMode: String,
)
