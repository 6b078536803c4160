/*
 * Callback that ignores its boolean argument and reruns the glucose view model's warning-cell
 * update on the stored model and live data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class GlucoseWarningUpdater(
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<*>,
) : Function1<Boolean, Unit> {

    override fun invoke(b: Boolean) {
        GlucoseScreenViewModel.`showWarningCell$lambda$30$update$26`(model, data)
    }
}
