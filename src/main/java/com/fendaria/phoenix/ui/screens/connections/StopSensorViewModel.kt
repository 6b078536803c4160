/*
 * Drives the stop-or-replace-sensor screen. It builds the title, button and remaining-time texts
 * from the screen state and the current display state, records the user's feedback choice, and on
 * confirm queues a stop-sensor event and chooses the next screen. Creation resets the flow flags
 * in SensorFlowSettingsCheck to false, and the navigation logic then sets some back to true so
 * later screens know which message or layout to show. isFeedbackNeeded, mapped from the
 * display-state LiveData, both feeds the UI and decides whether the sensor removal screen is
 * skipped.
 */
package com.fendaria.phoenix.ui.screens.connections

import androidx.lifecycle.map
import androidx.annotation.IdRes
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.DisplayState
import app.ui.ManualStopReasonEnum
import app.ui.MarkerAnnotation
import app.ui.ScaffoldHelpers
import app.ui.ScreenName
import app.ui.ViewState
import app.ui.WarmupStarted

/**
 * screenState fixes STOP versus REPLACE for the whole instance, and every screen string and logged
 * screen name is chosen from it.
 */
@MarkerAnnotation
class StopSensorViewModel(
    val sensorFlowSettingsCheck: SensorFlowSettingsCheck,
    val screenState: StopSensorScreenState,
    val originFlowProvider: OriginFlowProvider,
    private val displayStateRepository: IDisplayStateRepository,
    private val resourceProvider: ResourceProvider,
    val keyValueRepository: GlucoseKeyValueRepository,
    private val coreSdkEventSender: ICgmCoreEventSender,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    logger: IBulkDataLogger) :
    BaseViewModel(logger) {

    init {
        // Runs in a coroutine because clearFeedback suspends. The four flags are reset each time
        // the view model is created, so a new visit starts with none of them set.
        launchCoroutine {
            clearFeedback()
        }
    }

    private val displayStateLiveData: LiveData<DisplayState> = displayStateRepository.displayStateLiveData()
    /**
     * Each when covers both enum values and is evaluated once at construction, so these strings
     * don't follow any later change.
     */
    val screenTitleQuestion: String = when(screenState) {
        StopSensorScreenState.STOP -> resourceProvider.getString(R.string.sensor_stop_sensor_question)
        StopSensorScreenState.REPLACE -> resourceProvider.getString(R.string.replace_sensor_question)
    }
    val screenLabel: String =  when(screenState) {
        StopSensorScreenState.STOP -> resourceProvider.getString(R.string.sensor_stop_sensor_button)
        StopSensorScreenState.REPLACE -> resourceProvider.getString(R.string.replace_sensor_button)
    }
    val buttonText: String =  when(screenState) {
        StopSensorScreenState.STOP -> resourceProvider.getString(R.string.sensor_stop_sensor_button)
        StopSensorScreenState.REPLACE -> resourceProvider.getString(R.string.replace_sensor_button)
    }

    /**
     * Stays None until a feedback option is picked, and clearFeedbackChoice puts it back to None.
     * The button click sends whatever value it holds at that moment.
     */
    var stopSensorReason : ManualStopReasonEnum = ManualStopReasonEnum.None
    /**
     * Read once from the repository's current value. For a ViewState with a session date it uses
     * the active-mode status, and for a ViewState without a date it uses the inactive-mode status.
     * In both cases the status label is placed into the remaining-time string. A null value or any
     * non-ViewState gives an empty string.
     */
    private val initialSensorTimeRemaining: String =
        (displayStateRepository.displayStateLiveData().value as? ViewState)?.let { state ->
            state.sensorSession?.date?.let { date -> resourceProvider.getActiveModeSensorStatus(date, state) }
                ?: resourceProvider.getInactiveModeSensorStatus()
        }?.let { status ->
            resourceProvider.context.getString(R.string.get_remaining_sensor_time,
                status.label)
        } ?: ""

    /**
     * Backing field for the bindable property, seeded from the one-time snapshot above. Only the
     * setter changes it afterwards.
     */
    private var _sensorTimeRemaining: String = initialSensorTimeRemaining

    @get:Bindable
    var sensorTimeRemaining: String
        get() = _sensorTimeRemaining
        set(value) {
            // Only notify bound views when the text actually changes.
            if (value != _sensorTimeRemaining) {
                _sensorTimeRemaining = value
                notifyChange()
            }
        }

    /**
     * True only when the state is a ViewState, has a session date, and getActiveModeSensorStatus
     * returns non-null for it. Every other state maps to false.
     */
    val isFeedbackNeeded: LiveData<Boolean> = displayStateLiveData.map { displayState ->
        displayState is ViewState && displayState.sensorSession?.date?.let { date ->
            resourceProvider.getActiveModeSensorStatus(date, displayState)
        } != null
    }

    /**
     * Unknown ids fall through to Other, so any option without its own branch is still recorded as
     * a reason rather than left at None.
     */
    fun onFeedbackChoiceChanged(@IdRes id: Int) {
        when(id) {
            R.id.optionBestFit -> stopSensorReason = ManualStopReasonEnum.BestTimingForMe
            R.id.optionInaccurateReadings -> stopSensorReason = ManualStopReasonEnum.Inaccurate
            R.id.optionRetiringSensor -> stopSensorReason = ManualStopReasonEnum.NoReadings
            R.id.optionSensorFellOff -> stopSensorReason = ManualStopReasonEnum.SensorFellOff
            R.id.optionDiscomfort -> stopSensorReason = ManualStopReasonEnum.Discomfort
            else -> stopSensorReason = ManualStopReasonEnum.Other
        }
        // The same button and reason are logged under a different screen name, depending on
        // whether this is the stop or the replace screen.
        when(screenState) {
            StopSensorScreenState.STOP -> {
                bulkDataLogger.uiControlPress(
                    ButtonName.StopReplaceSensorFeedbackOptions,
                    ScreenName.StopSensor,
                    stopSensorReason.name
                )
            }

            StopSensorScreenState.REPLACE -> {
                bulkDataLogger.uiControlPress(
                    ButtonName.StopReplaceSensorFeedbackOptions,
                    ScreenName.ReplaceSensor,
                    stopSensorReason.name
                )
            }
        }

    }

    fun clearFeedbackChoice(){
        stopSensorReason = ManualStopReasonEnum.None
    }

    /**
     * Checks the repository's current value once instead of observing it, so the result is only as
     * fresh as the latest emission.
     */
    private fun isInWarmup(): Boolean =
        displayStateRepository.displayStateLiveData().value is WarmupStarted

    // The removal screen is skipped once no feedback is needed for the current display state.
    private fun skipSensorRemovalScreen() = isFeedbackNeeded.value == false

    private suspend fun clearFeedback() {
        sensorFlowSettingsCheck.apply {
            setShowStoppedSensorMessage(false)
            setShowStoppedSensorMessageOnReplace(false)
            setShowFromRemovalDesign(false)
            saveShowCheckedScreen(false)
        }

    }

    /**
     * Always passes userSetReminder = false, so from this button the reminder branches of
     * navigateToNextScreen are never taken.
     */
    fun stopSensorButtonClicked() {
        launchCoroutine {
            stopSensorAndContinue(stopSensorReason, userSetReminder = false, skipToOverview = false)
        }
    }

    suspend fun stopSensorAndContinue(
        manualStopReason: ManualStopReasonEnum,
        userSetReminder: Boolean,
        skipToOverview: Boolean = false
    ) {
        // The queued stop event is stored in keyValueRepository before navigating. The thank-you
        // flag is also set beforehand, so the next screen can read both.
        val initiateStopSensorEvent = coreSdkEventSender.queueStopSensor(manualStopReason)
        sensorFlowSettingsCheck.setShowThankYouMessage(userSetReminder)
        keyValueRepository.setStopSensor(initiateStopSensorEvent)
        navigateToNextScreen(userSetReminder, skipToOverview)
    }

    // Picks the follow-up screen depending on the replace flow, the "don't show again" choice and warmup state.
    private suspend fun navigateToNextScreen(userSetReminder: Boolean, skipToOverview: Boolean = false) {
        // Read once before branching, so both the replace and non-replace paths use the same
        // value.
        val dontShowAgain = sensorFlowSettingsCheck.isDontShowAgainChecked()
        if (sensorFlowSettingsCheck.isCalledFromReplaceSensor()) {
            // Set on every replace path, before the next screen is chosen.
            sensorFlowSettingsCheck.setShowFromRemovalDesign(true)
            // skipSensorRemovalScreen is false when isFeedbackNeeded has no value yet, so a null
            // value leads into the later branches.
            if (skipSensorRemovalScreen() || dontShowAgain) {
                if (!userSetReminder) {
                    sensorFlowSettingsCheck.setShowStoppedSensorMessageOnReplace(true)
                } else {
                    sensorFlowSettingsCheck.setShowStoppedSensorMessageOnReplace(false)
                }
                if (dontShowAgain || isInWarmup()) {
                    // The flag is read at decision time. When it is enabled, the replace flow goes
                    // to express onboarding; otherwise it goes to default onboarding.
                    if (gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value) {
                        navigateTo(directions = ScaffoldHelpers.actionToExpressOnboarding())
                    } else {
                        navigateTo(directions = ScaffoldHelpers.actionToDefaultOnboarding())
                    }
                } else {
                    sensorFlowSettingsCheck.setShowStoppedSensorMessage(true)
                    navigateTo(directions = ScaffoldHelpers.actionToNextStep(isReplaceFlow = true))
                }
            } else if (userSetReminder) {
                navigateTo(directions = ScaffoldHelpers.actionToNextStep(isReplaceFlow = true))
            } else {
                sensorFlowSettingsCheck.setShowStoppedSensorMessage(true)
                navigateTo(directions = ScaffoldHelpers.actionToNextStep(isReplaceFlow = true))
            }
        } else {
            // Example: dontShowAgain is false, feedback is needed and there is no reminder. The
            // skip check fails, so the last branch sets the stopped message and goes to the
            // default next step.
            if (skipSensorRemovalScreen() || dontShowAgain) {
                if (userSetReminder) {
                    navigateTo(
                        directions = ScaffoldHelpers.actionWithMessage(
                            message = resourceProvider.context.getString(R.string.stop_sensor_reminder_set_message)
                        )
                    )
                } else {
                    sensorFlowSettingsCheck.setShowStoppedSensorMessage(true)
                    // Example: feedback is not needed, dontShowAgain is false, there is no
                    // reminder and the state is not warmup. The flow reaches here and opens the
                    // removal screen. If warmup is active, it goes back with the stop message
                    // instead.
                    if (!dontShowAgain && !isInWarmup()) {
                        navigateTo(ResourceProvider.actionFromStopSensorScreenToSensorRemovalScreen)
                    } else {
                        navigateTo(
                            directions = ScaffoldHelpers.actionWithMessage(
                                message = resourceProvider.context.getString(R.string.stop_sensor_message)
                            )
                        )
                    }
                }
            } else if (userSetReminder) {
                // With a reminder, the removal screen opens even when feedback is needed, and the
                // stopped-sensor message flag is left as it was.
                navigateTo(ResourceProvider.actionFromStopSensorScreenToSensorRemovalScreen)
            } else {
                sensorFlowSettingsCheck.setShowStoppedSensorMessage(true)
                navigateTo(directions = ScaffoldHelpers.actionToNextStep())
            }
        }
    }

}
