/*
 * One member's share of an expense, with its matured part, in minor units.
 */
package mx.bravomex.cuadraria.domain

data class ExpenseSplit(
    val memberId: String,
    val memberName: String,
    val shareMinor: Long,
    val maturedShareMinor: Long,
)
