package mx.bravomex.cuadraria.domain

/** Request body for creating an expense. */
data class CreateExpenseRequest(
    val description: String,
    val paidByMemberId: String,
    val totalMinor: Long,
    val installmentTotal: Int = 1,
    val installmentCurrent: Int = 1,
    val participantMemberIds: List<String>,
)
