package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphViewModel
import kotlinx.coroutines.launch

fun updateTimeInterval(
    viewModel: TrendGraphViewModel,
    intervalSelection: TrendGraphTimeInterval
) {
    viewModel.viewModelScope.launch {
        viewModel.mediator.glucoseKeyValueRepository.updateTimeIntervalSelection(
            intervalSelection
        )
    }
}
