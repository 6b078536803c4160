/*
 * Observer callback for a mediator live data. It re-runs the view model's pairing-too-long tooltip
 * update for that live data whenever a source emits.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class GlucoseTooltipUpdateLambda(
    @JvmField val model: GlucoseScreenViewModel,
    @JvmField val liveData: MediatorLiveData<Boolean>,
) : Function1<Boolean?, Unit> {

    /**
     * The emitted Boolean is ignored, and each emission just triggers a fresh recomputation.
     */
    override fun invoke(value: Boolean?) {
        GlucoseScreenViewModel.`showPairingTakingTooLongTooltip$lambda$5$update`(
            model,
            liveData,
        )
    }
}
