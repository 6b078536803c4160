/*
 * Stores a new trend-graph time interval selection by launching a coroutine that calls the glucose
 * key-value repository through the view model's mediator.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import kotlinx.coroutines.launch

fun updateTimeInterval(
    viewModel: TrendGraphLandscapeViewModel,
    intervalSelection: TrendGraphTimeInterval
) {
    // Returns at once; the update runs asynchronously and is cancelled if the view model is
    // cleared first.
    viewModel.viewModelScope.launch {
        viewModel.mediator.glucoseKeyValueRepository.updateTimeIntervalSelection(
            intervalSelection
        )
    }
}
