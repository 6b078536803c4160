/*
 * When invoked inside a coroutine, reads the quiet-modes settings flow from the view model's
 * repository and stores it as LiveData back on that view model.
 */
package app.ui

import androidx.lifecycle.asLiveData
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class QuietModesLiveDataLoader(private val model: AlertSettingsThresholdViewModel) : suspend () -> Unit {

    override suspend fun invoke() {

        val flowData = model.quietModesRepo.getQuietModesSettingsFlowData()
        val liveData = flowData.asLiveData()
        // The view model field is only assigned once this function has run.
        model.quietModesLiveData = liveData
    }
}
