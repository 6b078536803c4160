package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the stop-sensor flag, then queues a start-sensor event.
 */
internal fun clearStopSensorAndQueueStart(
    model: ExpressOnboardingViewModel,
): suspend CoroutineScope.() -> Unit = {
    model.keyValueRepository.setStopSensor(false)
    model.coreSdkEventSender.queueStartSensor(false)
}
