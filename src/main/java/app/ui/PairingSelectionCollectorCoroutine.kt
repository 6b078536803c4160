/*
 * Merges two LiveData sources from the view model's sensor flow settings check into one UI state.
 * It hands each merged value to a collector bound to the same model.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel
import kotlinx.coroutines.flow.combine

@MarkerAnnotation
class PairingSelectionCollectorCoroutine(private val model: PairingSelectionScreenViewModel) {

    suspend fun invoke() {
        val combinedFlow = combine(
            this.model.sensorFlowSettingsCheck.shouldShowSensorStoppedMessageOnReplaceLiveData().asFlow(),
            this.model.sensorFlowSettingsCheck.shouldShowThankYouMessageLiveData().asFlow(),
            { sensorStopped, thankYou -> PairingSelectionUiState(sensorStopped, thankYou) }
        )
        // combine emits nothing until both sources have a value, then emits again on any change.
        combinedFlow.collect(PairingSelectionStateCollector(this.model))
    }
}
