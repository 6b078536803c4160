/*
 * Wraps a view model and a mediator live data object as a screen-state callback that forwards both
 * to a static view model helper.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

/**
 * Callback: (GlucoseScreenStates) -> Unit that delegates to the view model's warning update.
 */
class WarningUpdateLambda(
    private val `$model`: GlucoseScreenViewModel,
    private val `$eventLiveData`: MediatorLiveData<*>,
) : Function1<GlucoseScreenStates, Unit> {
    override fun invoke(p: GlucoseScreenStates) {
        // The incoming state is not passed on; only the two captured objects are.
        GlucoseScreenViewModel.`showWarning$lambda$18$update$14`(`$model`, `$eventLiveData`)
    }
}
