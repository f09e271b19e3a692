/*
 * Immutable ledger transaction that carries its postings; externalRef is its only nullable field.
 */
package mx.bravomex.cuadraria.domain

data class LedgerTransaction(
    val id: String,
    val kind: String,
    val description: String,
    val externalRef: String?,
    val bookedAtUtc: String,
    val postings: List<LedgerPosting>,
)
