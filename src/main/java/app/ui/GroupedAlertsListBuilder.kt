/*
 * Fills a lazy list with one item per map entry, rendering PenDoseListContent with the key as
 * section header; an empty map adds no items.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class GroupedAlertsListBuilder(val alertGroups: Map<String, List<Any?>>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for ((header, alerts) in alertGroups) {
            scope.item(content = {
                PenDoseListContent(
                    sectionHeader = header,
                    penDoseAlertsList = alerts
                )
            })
        }
    }
}
