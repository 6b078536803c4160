/*
 * Saves a chosen trend graph time interval by storing its name as a key-value entry and then
 * passing the new selection to the glucose key-value repository.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

/**
 * TrendGraph time interval selected action
 *
 * @property interval Time interval selected
 */
internal class TrendGraphTimeIntervalAction(
    private val model: TrendGraphLandscapeViewModel,
    private val interval: TrendGraphTimeInterval,
) {
    /**
     * save selected time interval
     */
    suspend operator fun invoke() {
        model.keyValueDAOWrapper.insert(
            KeyValue(
                "",
                interval.name,
            ),
        )
        // This step runs only after the suspending insert returns, so the stored entry is always
        // written first.
        model.mediator.glucoseKeyValueRepository.updateTimeIntervalSelection(interval)
    }
}
