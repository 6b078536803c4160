package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay

import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import common.CharCodec
import common.CodePointIterator
import app.ui.DoseDisplayCollector
import app.ui.DoseStateSaveContinuation
import app.ui.DoseStatus
import app.ui.InsulinEvent
import app.ui.InsulinSettings
import common.KeySeed
import common.LaunchType
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.ObservableBulkDataLogger
import common.StringDecoder
import common.ViewModelContinuationHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@MarkerAnnotation
class DoseDisplayViewModel(
    val btoStateMachine: BtoStateMachine,
    logger: IBulkDataLogger,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val eventsDataService: IEventsDataService,
    val cgmCoreLiveDataHub: G7CgmCoreLiveDataHub
) : ObservableBulkDataLogger(logger) {
    // region vars

    val _doseDisplayState = MutableStateFlow(InsulinEvent())

    /**
     * Holds the state of the dose display card.
     *
     * @see InsulinEvent
     */
    val doseDisplayState = _doseDisplayState.asStateFlow()

    private val _showDataConsents = MutableStateFlow(false)
    val showDataConsents = _showDataConsents.asStateFlow()

    val _showLoadingSpinner = MutableStateFlow(false)
    val showLoadingSpinner = _showLoadingSpinner.asStateFlow()

    // endregion vars

    // region init

    init {
        launchCoroutine { DoseDisplayCollector(btoStateMachine, this@DoseDisplayViewModel).collect() }
    }

    // endregion init

    /**
     * Launches a coroutine that collects updates from the given [BtoStateMachine].
     *
     * @param btoStateMachine The state machine to collect from.
     */
    internal fun updateFromStateMachine(btoStateMachine: BtoStateMachine) {
        launchCoroutine { DoseDisplayCollector(btoStateMachine, this@DoseDisplayViewModel).collect() }
    }

    /**
     * Determines whether to show a dialog for requesting data [Consents].
     *
     * @param shouldShowConsentsDialogue True if a dialog for requesting data [Consents] should be shown, False otherwise.
     */
    fun updateShowDataConsentsDialog(shouldShowConsentsDialogue: Boolean) {
        _showDataConsents.update { shouldShowConsentsDialogue }
    }

    /**
     * Handles a click on the skip button.
     */
    fun skipButtonOnClick() {
        launchCoroutine { ViewModelContinuationHolder(this@DoseDisplayViewModel).collect() }
    }

    /**
     * When the {LogDoseButton} in the Dose Display card is clicked, if the
     * Dose Status from [doseDisplayState] is:
     * - [DoseStatus.LowGlucoseNegativeTerminationOrTruncation] or
     * - [DoseStatus.LowGlucoseRecommendationAvailable] or
     * - [DoseStatus.LowGlucosePositiveTermination] or
     * - [DoseStatus.DefaultRecommendationAvailable] or
     * - [DoseStatus.CompletePositiveTermination] or
     * - [DoseStatus.CompleteNegativeTerminationOrTruncated]
     * then navigates to the Log Dose bottom sheet.
     *
     * Else :
     * - [DoseStatus.DefaultDoseNotTakenOrLogged] or
     * - [DoseStatus.ErrorNoInternet] or
     * - [DoseStatus.ErrorLoggedOut] or
     * - [DoseStatus.ErrorServer] or
     * - [DoseStatus.ErrorSensorNotInSession] or
     * - [DoseStatus.ErrorDataConsent]
     * will navigate to the full screen log dose screen.
     */
    fun logDoseNavigationButtonAction() {
        val doseStatus = doseDisplayState.value.doseStatus
        when (doseStatus) {
            DoseStatus.DefaultRecommendationAvailable,
            DoseStatus.CompletePositiveTermination,
            DoseStatus.CompleteNegativeTerminationOrTruncated,
            DoseStatus.LowGlucoseNegativeTerminationOrTruncation,
            DoseStatus.LowGlucoseRecommendationAvailable,
            DoseStatus.LowGlucosePositiveTermination -> navigateToLogDoseBottomSheet()

            DoseStatus.DefaultDoseNotTakenOrLogged,
            DoseStatus.ErrorNoInternet,
            DoseStatus.ErrorLoggedOut,
            DoseStatus.ErrorServer,
            DoseStatus.ErrorSensorNotInSession,
            DoseStatus.ErrorDataConsent -> navigateToLogDoseScreenFromDoseDisplayCard()

            else -> {}
        }
    }

    /**
     * Navigates to full screen Log Dose Screen.
     *
     * @see NavigationViewModel.navigateTo
     */
    fun navigateToLogDoseScreen() {
        navigateTo(ResourceProvider.actionIdBtoLogDoseBottomSheetToLogDoseFragment)
    }

    /**
     * Navigates to the re-login dialog.
     */
    fun navigateToReloginDialog() {
        navigateTo(ResourceProvider.actionFromGlucoseScreenToReloginDialog)
    }

    private fun navigateToLogDoseBottomSheet() {
        navigateTo(ResourceProvider.actionFromBtoCardToDoseLogBottomSheet)
    }

    private fun navigateToLogDoseScreenFromDoseDisplayCard() {
        navigateTo(ResourceProvider.actionIdBtoBtoCardToLogDoseFragment)
    }

    /**
     * Launches a coroutine that saves the insulin dose and navigates to the events screen.
     */
    fun saveInsulinDoseAndNavigateToEvents() {
        launchCoroutine { DoseStateSaveContinuation(this@DoseDisplayViewModel).collect() }
    }

    /**
     * Returns true if the icon should be displayed
     * False otherwise
     *
     * @return True if the icon should be displayed, false otherwise
     */
    fun getInfoIconDisplayState(state: InsulinEvent): Boolean {
        if (state.status == Status.POSITIVE_TERMINATION && state.flag == 0 ||
            state.status == Status.NEGATIVE_TERMINATION && state.flag == 0 ||
            state.status == Status.TRUNCATED && state.flag == 0
        ) {
            return false
        } else if (state.note is InsulinSettings) {

            return when (state.note.launchType) {

                LaunchType.NEGATIVE_TERMINATION_INDICATION -> false
                LaunchType.POSITIVE_TERMINATION_INDICATION -> false
                LaunchType.TERMINATION_MARKER_CANCELLED -> false
                else -> true
            }
        } else {
            return true
        }
    }

    /**
     * Navigates up.
     */
    fun onDismiss() {
        navigateUp()
    }

    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val SKIPPED_DOSE_TIME: String

        // Decodes the stored constants.
        init {
            val seed = (KeySeed.seed() xor 0x1b7d).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.encode(seed + seed + index + codec.decode(codePoint))
                index++
            }
            TAG = String(codePoints, 0, index)
            val firstKey = (KeySeed.seed() xor 0x1437).toShort()
            val secondSeed = KeySeed.seed()
            SKIPPED_DOSE_TIME = StringDecoder.decode("", firstKey, (secondSeed xor 0x3a3).toShort())
        }
    }
}
