/*
 * Backs a screen for starting a new sensor: two boolean flags toggle expandable sections, a
 * thank-you flag comes from the settings check, and click handlers either log the view and
 * navigate to pairing or launch a coroutine given this view model and the view.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.ui.InjectableViewModel
import app.ui.StartNewSensorCoroutine
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@InjectableViewModel
@StabilityInferred(parameters = 0)
class StartNewSensorViewModel(
    val sensorFlowSettingsCheck: SensorFlowSettingsCheck,
    val originFlowProvider: OriginFlowProvider,
    logger: IBulkDataLogger
) : BaseViewModel(logger) {

    /**
     * Starts false so the toggle's non-null assertion holds; the showMoreInfo property exposes it
     * read-only.
     */
    val isMoreInfoExpanded = MutableLiveData(false)

    val isPullingPatchPainful = MutableLiveData(false)

    val showThankYouMessage: LiveData<Boolean> =
        sensorFlowSettingsCheck.shouldShowThankYouMessageLiveData()

    val showMoreInfo: LiveData<Boolean>
        get() = isMoreInfoExpanded

    fun newSensorInsertedButtonClicked(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionStartNewSensorToSensorPairing)
    }

    fun showHowToInsertSensorModal(view: View) = launchCoroutine(StartNewSensorCoroutine(this, view))

    fun showMoreInfo() {
        // Flips the flag, so false becomes true; the !! throws if null was ever set.
        isMoreInfoExpanded.value = !isMoreInfoExpanded.value!!
    }

    fun showPullingPatchPainful() {
        // Same toggle pattern as showMoreInfo, relying on the initial false.
        isPullingPatchPainful.value = !isPullingPatchPainful.value!!
    }

    /**
     * Returns the same object as the public field, typed read-only.
     */
    fun isPullingPatchPainfulVisible(): LiveData<Boolean> = isPullingPatchPainful
}
