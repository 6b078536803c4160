/*
 * Callback that ignores its StabilityMarker11 argument and calls a static GlucoseScreenViewModel
 * helper with the stored model and MediatorLiveData each time it is invoked.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class GlucoseWarningUpdater2(
    val model: GlucoseScreenViewModel,
    val data: MediatorLiveData<*>
) : Function1<StabilityMarker11, Unit> {

    override fun invoke(p1: StabilityMarker11) {
        GlucoseScreenViewModel.`showWarning$lambda$18$update$14`(model, data)
    }
}
