package com.fendaria.phoenix.ui.screens.onboarding.appeducation

import app.ui.AlertStateCollector2
import app.ui.AppEducationAlertState
import app.ui.CompleteIntroAlertCollector
import app.ui.DecoderKeys
import app.ui.DisplayStateCollector
import app.ui.StringDecoder
import app.ui.observeKeyValueFlow
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertStatusType
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * State of the "complete the app introduction" alert of express onboarding.
 *
 * The state is worked out by the collectors it starts: [CompleteIntroAlertCollector] follows the alert model of
 * the live data hub and keeps the notification time stored, [observeKeyValueFlow] follows the stored time at
 * which the user acknowledged the alert, [AlertStateCollector2] works the state out of the education progress,
 * the display state, the warm-up ticks and the express onboarding flag, and [DisplayStateCollector] starts and
 * stops the [warmupRunner] with the sensor's warm-up.
 */
class AppEducationAlertStateMachine(
    val appScope: CoroutineScope,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    val appEducationProgressUseCase: AppEducationProgressUseCase,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val timeProvider: IFendariaTimeProvider,
) {

    val _appEducationAlertStateFlow = MutableStateFlow<AppEducationAlertState>(AppEducationAlertState.Inactive)
    val appEducationAlertStateFlow: StateFlow<AppEducationAlertState> = _appEducationAlertStateFlow.asStateFlow()

    /** When the alert started notifying, or null while it does not notify. */
    val _notificationTimestamp = MutableStateFlow<CalculatedTime?>(null)
    val notificationTimestamp: StateFlow<CalculatedTime?> = _notificationTimestamp.asStateFlow()

    /** The stored time (epoch milliseconds, as JSON) at which the user acknowledged the alert; empty when not. */
    val _isCompleteIntroAlertAcknowledged = MutableStateFlow<String?>(null)
    val isCompleteIntroAlertAcknowledged: StateFlow<String?> = _isCompleteIntroAlertAcknowledged.asStateFlow()

    val warmupRunner = WarmupRunner(appScope, timeProvider)

    init {
        appScope.launch { CompleteIntroAlertCollector(this@AppEducationAlertStateMachine).invoke(this) }
        appScope.launch { observeKeyValueFlow() }
        appScope.launch { AlertStateCollector2(this@AppEducationAlertStateMachine).invoke() }
        appScope.launch { DisplayStateCollector(this@AppEducationAlertStateMachine).invoke(this) }
    }

    /** Stores the time at which the user acknowledged the alert; [observeKeyValueFlow] publishes it. */
    suspend fun updateCompleteIntroAlertAcknowledged(acknowledgedTime: Long) {
        keyValueDAOWrapper.insert(KeyValue(acknowledgedKey(), acknowledgedTime.toString()))
    }

    suspend fun clearNotificationTimeStamp() {
        keyValueDAOWrapper.delete(notificationTimestampKey())
    }

    suspend fun clearAlertAcknowledgedTimeStamp() {
        keyValueDAOWrapper.delete(acknowledgedKey())
    }

    /** Stores the alert's last status, which the alert extension compares with the next one. */
    suspend fun writeAlertStatus(type: AlertStatusType) {
        keyValueDAOWrapper.insert(KeyValue(alertStatusKey(), type.name))
    }

    // The keys are the ones the collectors read (hidden strings).
    private fun notificationTimestampKey(): String = StringDecoder.decode("", (DecoderKeys.seed() xor 0x73b8).toShort())

    private fun acknowledgedKey(): String = ""

    private fun alertStatusKey(): String = ""

    /**
     * Ticks while the sensor warms up, so that the alert state is worked out again as time passes (the alert
     * turns from the hour glass to notifying at a set time). The display state collector starts it when a
     * warm-up starts and stops it once the warm-up has ended.
     */
    class WarmupRunner(val scope: CoroutineScope, private val timeProvider: IFendariaTimeProvider) {

        var job: Job? = null

        private val _warmupStateFlow = MutableStateFlow(0L)

        /** Time (epoch milliseconds) of the last tick. */
        val warmupStateFlow: StateFlow<Long> = _warmupStateFlow.asStateFlow()

        suspend fun runWarmup() {
            while (currentCoroutineContext().isActive) {
                _warmupStateFlow.value = timeProvider.currentPhoneDate.time
                delay(TimeUnit.MINUTES.toMillis(1L))
            }
        }

        fun stop() {
            job?.cancel()
            job = null
        }
    }
}
