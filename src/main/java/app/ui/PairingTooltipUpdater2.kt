/*
 * Runs the glucose view model's pairing-tooltip update with the mediator whenever invoked with a
 * Boolean.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class PairingTooltipUpdater2(
    val these: GlucoseScreenViewModel,
    val mediator: MediatorLiveData<*>,
) : Function1<Boolean, Unit> {
    /**
     * The Boolean itself is unused.
     */
    override fun invoke(value: Boolean) {
        GlucoseScreenViewModel.`showPairingTakingTooLongTooltip$lambda$5$update`(these, mediator)
    }
}
