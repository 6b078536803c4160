/*
 * Adapts a LiveData observer callback to the view model's pairing-tooltip update. The emitted
 * value, including null, is ignored, so every change triggers the same refresh of the mediator.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class PairingTooltipUpdater(
    private val viewModel: GlucoseScreenViewModel,
    private val liveData: MediatorLiveData<*>
) : Function1<Boolean?, Unit> {
    override operator fun invoke(value: Boolean?) {
        GlucoseScreenViewModel.`showPairingTakingTooLongTooltip$lambda$5$update`(
            this.viewModel,
            this.liveData
        )
    }
}
