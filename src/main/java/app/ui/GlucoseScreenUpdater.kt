/*
 * Wraps a view model and a MediatorLiveData as a callback that reruns the view model's static
 * update routine for that live data on every call.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class GlucoseScreenUpdater(model: GlucoseScreenViewModel, liveData: MediatorLiveData<*>) :
    (StabilityMarker11?) -> Unit {
    private val `$liveData`: MediatorLiveData<*>
    private val `$this$update`: GlucoseScreenViewModel

    /**
     * The argument is never read, so a null value triggers the same update as any other.
     */
    override fun invoke(power: StabilityMarker11?) {
        GlucoseScreenViewModel.`updateGlucoseScreens$lambda$13$update$10`(
            `$this$update`, `$liveData`
        )
    }

    init {
        `$this$update` = model
        `$liveData` = liveData
    }
}
