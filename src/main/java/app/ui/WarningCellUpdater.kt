/*
 * A boolean callback that ignores its argument and calls the view model's static showWarningCell
 * helper with the stored model and MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class WarningCellUpdater(
    private val model: GlucoseScreenViewModel,
    private val warningLiveData: MediatorLiveData<*>
) : ((Boolean) -> Unit) {

    override fun invoke(value: Boolean) {
        GlucoseScreenViewModel.`showWarningCell$lambda$30$update$26`(model, warningLiveData)
    }
}
