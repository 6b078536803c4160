/*
 * Tracks the active transfer mode and whether an interruption was seen, and combines the two into
 * a snackbar message resource id, or null when there is no interruption. checkForInterruption
 * reads the current mode: it raises the flag only in DOSE_TRANSFER and clears it in NONE. So call
 * enterFlow before checking, and call resetInterruption to clear the message.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.interruption

import app.ui.ResourceIds12
import app.ui.TransferMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class InterruptionDetector {
    val featureFlowStateFlow = MutableStateFlow(TransferMode.NONE)

    private val hasInterruptionFlow = MutableStateFlow(false)

    /**
     * Re-emits whenever either flow changes. For example, after resetFlow with the flag still
     * true, the result is the failed-upload message until the flag is cleared.
     */
    val snackBarMessageIdFlow = featureFlowStateFlow.combine(hasInterruptionFlow) { featureFlow, hasInterruption ->
        if (hasInterruption) when (featureFlow) {
            TransferMode.DOSE_TRANSFER -> ResourceIds12.snackbarMessageDoseImportIncomplete
            TransferMode.NONE -> ResourceIds12.snackbarMessageFailedDoseUpload
        }
        else null
    }

    fun enterFlow(transferMode: TransferMode) {
        featureFlowStateFlow.value = transferMode
    }

    fun resetFlow() {
        featureFlowStateFlow.value = TransferMode.NONE
    }

    fun checkForInterruption() {
        when (featureFlowStateFlow.value) {
            TransferMode.NONE -> {
                resetInterruption()
            }

            TransferMode.DOSE_TRANSFER -> {
                enterInterruption()
            }
        }
    }

    fun resetInterruption() {
        hasInterruptionFlow.value = false
    }

    private fun enterInterruption() {
        hasInterruptionFlow.value = true
    }
}
