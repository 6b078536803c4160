package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

/**
 * Listener the mediator runs on each Boolean emission, holding the view model and mediator for the
 * update.
 */
class InsulinDoseSummaryUpdater(
    private val viewModel: TrendGraphComposeViewModel,
    private val liveData: MediatorLiveData<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isExpanded: Boolean) {
        // Runs the view model's summary update for the mediator whenever a source emits.
        TrendGraphComposeViewModel.`insulinDoseLogSummary$lambda$55$update$50`(viewModel, liveData)
    }
}
