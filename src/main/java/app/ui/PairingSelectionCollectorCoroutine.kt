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
            BooleanSuspendLambda(null)
        )
        combinedFlow.collect(PairingSelectionStateCollector(this.model))
    }
}
