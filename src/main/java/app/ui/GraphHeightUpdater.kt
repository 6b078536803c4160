/*
 * A suspending action that waits half a second, then reads the graph height for the expanded or
 * collapsed state from the view model's resource provider and writes it to the glucose key-value
 * repository.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import kotlinx.coroutines.delay

internal class GraphHeightUpdater(
    private val model: TrendGraphSettingsViewModel,
    private val expanded: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The update happens only after this wait, so cancelling the calling coroutine during the
        // delay skips the write entirely.
        val delayMillis: Long = 500L
        delay(delayMillis)
        val glucoseKeyValueRepository: GlucoseKeyValueRepository = model.glucoseKeyValueRepository
        // The expanded flag is fixed at construction, so each instance always writes the same
        // state's height.
        val updatedGraphHeight: Double = model.resourceProvider.getGraphHeight(expanded)
        glucoseKeyValueRepository.updateGraphHeight(updatedGraphHeight)
    }
}
