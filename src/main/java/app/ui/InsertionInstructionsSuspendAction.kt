/*
 * Sets the minimized-expiration-alert and stop-sensor flags to false in the view model's key-value
 * repository, then queues a start-sensor request, in that order.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class InsertionInstructionsSuspendAction(@JvmField val viewModel: OnboardingSensorInsertionInstructionsViewModel) {
    suspend operator fun invoke() {
        viewModel.keyValueRepository.setShowMinimizedExpirationAlert(false)
        viewModel.keyValueRepository.setStopSensor(false)
        viewModel.coreSdkEventSender.queueStartSensor(false)
    }
}
