/*
 * Immutable value holding one room's full state: amounts as Long fields, round progress, payment
 * settings and the member, expense, obligation and ledger lists.
 */
package mx.bravomex.cuadraria.domain

/**
 * Goal, contribution and cadence are nullable, so callers must handle their absence; data-class
 * equality compares every field, lists included.
 */
data class RoomSnapshot(
    val id: String,
    val slug: String,
    val title: String,
    val mode: RoomMode,
    val currency: String,
    val goalMinor: Long?,
    val collectedMinor: Long,
    val contributionMinor: Long?,
    val cadence: Cadence?,
    val currentRound: Int,
    val totalRounds: Int,
    val peyConfigured: Boolean,
    val maxPublicChargeMinor: Long,
    val speiFallback: SpeiFallback,
    val ariaSync: AriaSyncBadge,
    val members: List<Member>,
    val expenses: List<Expense>,
    val obligations: List<Obligation>,
    val ledger: List<LedgerTransaction>,
    val createdAtUtc: String,
)
