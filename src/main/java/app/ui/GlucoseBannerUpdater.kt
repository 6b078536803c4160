/*
 * Callback that, whenever it receives a UI state, re-runs the glucose screen view model's banner
 * update using the captured repository, view model and alerts live data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class GlucoseBannerUpdater(
    private val glucoseRepository: IGlucoseRepository,
    private val viewModel: GlucoseScreenViewModel,
    private val alertsLiveData: MediatorLiveData<List<AlertUiState>>
) : Function1<UiStateBase, Unit> {
    /**
     * The incoming state is ignored; every call triggers the same update, so only the timing of
     * calls matters.
     */
    override fun invoke(uiStateBase: UiStateBase) {
        GlucoseScreenViewModel.`showULBanner$lambda$39$update$34`(glucoseRepository, viewModel, alertsLiveData)
    }
}
