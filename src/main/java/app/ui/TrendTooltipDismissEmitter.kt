/*
 * Emits a single Unit event telling the trend graph view model that the tooltip was dismissed.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

internal class TrendTooltipDismissEmitter(
    private val model: TrendGraphComposeViewModel,
) {
    suspend fun emit() {
        model._tooltipDismissedEvent.emit(Unit)
    }
}
