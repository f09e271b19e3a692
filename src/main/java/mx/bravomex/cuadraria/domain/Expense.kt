/*
 * Immutable record of one expense: payer, minor-unit amounts split into matured and future parts,
 * installment position and per-member splits.
 */
package mx.bravomex.cuadraria.domain

data class Expense(
    val id: String,
    val description: String,
    val paidByMemberId: String,
    val paidByName: String,
    val totalMinor: Long,
    val maturedMinor: Long,
    val futureMinor: Long,
    val installmentTotal: Int,
    val installmentCurrent: Int,
    val splits: List<ExpenseSplit>,
    val createdAtUtc: String,
)
