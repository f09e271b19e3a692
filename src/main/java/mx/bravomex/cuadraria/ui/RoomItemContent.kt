/*
 * Renders one row of a lazy room list by index. It looks up the summary and marks it as saved when
 * its lowercased slug is in savedSlugSet. A click stores the room's slug, title and mode in
 * preferences, then calls onOpenRoom with the slug.
 */
package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.RoomSummary

internal class RoomItemContent(
    private val items: List<RoomSummary>,
    private val savedSlugSet: Set<String>,
    private val preferences: CuadrariaPreferences,
    private val onOpenRoom: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UnusedParameter")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val summary = items[index]
        // The slug is lowercased before lookup, so savedSlugSet must hold lowercased slugs for a
        // room to show as saved.
        val isSaved = savedSlugSet.contains(summary.slug.lowercase())

        roomSummaryItem(
            summary,
            isSaved,
            {
                preferences.saveRoom(
                    summary.slug,
                    summary.title,
                    summary.mode,
                )
                onOpenRoom(summary.slug)
            },
            0, N.q_2.of(currentComposer), 0,
        )
    }
}
