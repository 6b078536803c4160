/*
 * Drives a pen-scanning screen that reads a pen over NFC. It keeps the current scan state, a
 * progress fraction and an error flag in Compose state, and maps the scan state to the animation,
 * title, description and button text to show. Scanning and dose sync run through the pen mediator
 * inside viewModelScope. A dose-transfer error stops the request, cancels the timeout jobs and
 * progress, and navigates up. Timeout coroutines move the screen to interruption states when they
 * run out, and the button handlers branch on the current state to log the press, reset the
 * interruption detector and navigate.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensErrorConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import com.fendaria.phoenix.ui.screens.insulinpen.interruption.InterruptionDetector
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ActionIds
import app.ui.AlertNone
import app.ui.AnimationStateResource
import app.ui.ButtonName
import app.ui.ConnectionsScreenState
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.NavigationStateCollector
import app.ui.NavigationViewModel
import app.ui.ScanAnimations
import app.ui.ScanState
import app.ui.ScanStateLambda
import app.ui.StringIds
import app.ui.TextHolder
import app.ui.TransferMode
import app.ui.doseFlag
import app.ui.label
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Compose-backed properties have private setters, so only this class changes them, while the timer
 * bookkeeping fields are plain public vars with no recomposition.
 */
@MarkerAnnotation
class G7PensReadyToScanNovoPenViewModel(
    val resourceProvider: ResourceProvider,
    val g7PenOnBoardingResource: G7PenOnBoardingResource,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7PensErrorConfig: G7PensErrorConfig,
    val g7PenNavigationResource: G7PenNavigationResource,
    val g7PensRepository: IG7PensRepository,
    val autoNavigationRelay: AutoNavigationRelay,
    g7PensMediatorProvider: PenMediatorProvider,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val interruptionDetector: InterruptionDetector,
    bulkDataLogger: IBulkDataLogger,
) : NavigationViewModel(bulkDataLogger) {

    /**
     * Read once at construction from the repository and exposed as is.
     */
    val discoveredDevicesLiveData = g7PensRepository.discoveredDevicesLiveData

    /**
     * Taken once from the provider at construction; every scan, sync, stop and config call in this
     * class goes through this mediator.
     */
    val insulinPenMediator = g7PensMediatorProvider.insulinPenMediator

    /**
     * Only its size is used, for the "doses found" description; it starts empty, so the count is 0
     * until assigned.
     */
    var doses: List<PenDose> = emptyList()

    /**
     * Set by searchErrorDoses to the number of doses whose doseFlag() is true.
     */
    var doseErrorCount by mutableStateOf(0)
        private set

    /**
     * Every text and animation getter reads this wrapper's state, and updateProcessState changes
     * it through updateState; it starts in SEARCHING.
     */
    var novoPenScanProcessAnimationState by mutableStateOf(ScanStateLambda(ScanState.SEARCHING))
        private set

    /**
     * Fraction from 0 to 1, advanced by startProgress in steps of 0.01.
     */
    var progress by mutableFloatStateOf(0f)
        private set

    var isConnected = false
    var firstPenDetected: Boolean = false

    /**
     * True only while the ten-second job is waiting; tenSecondsStartTime is recorded when that
     * wait begins, so checkDelays can compute what is left.
     */
    var isTenSecondsDelay = false
    var checkDelayJob: Job? = null
    var tenSecondsStartTime: Long = 0L
    var remainingTimeFromTenSeconds = 0L
    var tenSecondsErrorJob: Job? = null

    /**
     * Guards thirtySecondsForInterruption against arming a second timer; it stays true after the
     * timer fires and is cleared by tryAgain, dose errors and read failures.
     */
    var isThirtySecondsDelay = false
    var thirtySecondsStartTime: Long = 0L
    var remainingTimeFromThirtySeconds = 0L
    var thirtySecondsErrorJob: Job? = null

    /**
     * Set when the thirty-second timeout fires and cleared at the start of each NFC scan.
     */
    var isInterruptedWhileDoseSync = false

    var errorState by mutableStateOf(false)
        private set

    /**
     * While this job is active, startProgress does nothing; stopProgress nulls it so a new run can
     * start.
     */
    private var progressJob: Job? = null

    // Animation and texts for the current scan state, chosen by the state's position.
    val getAnimationStateResource: AnimationStateResource
        get() {
            // A getter, so each read of getAnimation, getTitle, getDescription or getButtonText
            // rebuilds the whole resource and reads the strings again.
            val resource = g7PenOnBoardingResource
            val state = novoPenScanProcessAnimationState.state
            val dosesCount = doses.size
            val context = resource.context
            // Branches on the enum's ordinal, not its names, so the order of the ScanState
            // constants decides which texts appear; positions 0 to 10 are handled, and any other
            // position throws.
            return when (state.ordinal) {
                0 -> AnimationStateResource(
                    ScanAnimations.searching,
                    context.getString(StringIds.searchingTitle),
                    context.getString(StringIds.searchingDescription),
                    context.getString(StringIds.cancelButton),
                )
                1 -> AnimationStateResource(
                    ScanAnimations.searching,
                    context.getString(StringIds.searchingTitle),
                    context.getString(StringIds.searchingSecondDescription),
                    context.getString(StringIds.cancelButton),
                )
                2 -> AnimationStateResource(
                    ScanAnimations.connecting,
                    context.getString(StringIds.connectingTitle),
                    context.getString(StringIds.connectingDescription),
                    context.getString(StringIds.cancelButton),
                )
                3 -> AnimationStateResource(
                    ScanAnimations.connecting,
                    context.getString(StringIds.connectingTitle),
                    context.getString(StringIds.connectingSecondDescription),
                    context.getString(StringIds.cancelButton),
                )
                4 -> AnimationStateResource(
                    ScanAnimations.success,
                    context.getString(StringIds.successTitle),
                    context.getString(StringIds.scanResultDescription),
                    context.getString(StringIds.successButton),
                )
                // Inserts the dose count as text into the format string, for example 3 doses gives
                // "3".
                5 -> AnimationStateResource(
                    ScanAnimations.success,
                    context.getString(StringIds.successTitle),
                    String.format(context.getString(StringIds.dosesFoundDescription), dosesCount.toString()),
                    context.getString(StringIds.successButton),
                )
                6 -> AnimationStateResource(
                    ScanAnimations.success,
                    context.getString(StringIds.successTitle),
                    context.getString(StringIds.noDosesFoundDescription),
                    context.getString(StringIds.successButton),
                )
                // Positions 7 and 8 share the same failure animation and texts.
                7, 8 -> AnimationStateResource(
                    ScanAnimations.failure,
                    context.getString(StringIds.failureTitle),
                    context.getString(StringIds.scanResultDescription),
                    context.getString(StringIds.failureButton),
                )
                9 -> AnimationStateResource(
                    ScanAnimations.failure,
                    context.getString(StringIds.secondFailureTitle),
                    context.getString(StringIds.secondFailureDescription),
                    context.getString(StringIds.secondFailureButton),
                )
                10 -> AnimationStateResource(
                    ScanAnimations.failure,
                    context.getString(StringIds.thirdFailureTitle),
                    context.getString(StringIds.scanResultDescription),
                    context.getString(StringIds.cancelButton),
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

    val getAnimation: Int
        get() = getAnimationStateResource.animation

    val getButtonText: String
        get() = getAnimationStateResource.buttonText

    val getDescription: String
        get() = getAnimationStateResource.description

    val getTitle: String
        get() = getAnimationStateResource.title

    /**
     * A cancel option is offered only while the sync-doses interruption is showing.
     */
    val shouldShowCancelForDismissibleDialog: Boolean
        get() = novoPenScanProcessAnimationState.state == ScanState.INTERRUPTION_ON_SYNC_DOSES

    /**
     * Both flags are reset before scanning, so a timeout from an earlier attempt does not mark
     * this one as interrupted.
     */
    fun startNFCScan(activity: Activity) {
        viewModelScope.launch {
            firstPenDetected = false
            isInterruptedWhileDoseSync = false
            insulinPenMediator.scan(activity)
        }
    }

    /**
     * The mediator calls the lambda with an error text, which is handed to onDoseTransferError
     * together with the same activity.
     */
    fun syncDoses(activity: Activity) {
        viewModelScope.launch {
            insulinPenMediator.syncDoses(activity) {
                onDoseTransferError(it, activity)
            }
        }
    }

    /**
     * Clears the ten-second flag, cancels the three timer jobs and zeroes both remaining times; it
     * leaves isThirtySecondsDelay and the scan state alone.
     */
    private fun onScanResultFailed() {
        viewModelScope.launch {
            isTenSecondsDelay = false
            checkDelayJob?.cancel()
            tenSecondsErrorJob?.cancel()
            thirtySecondsErrorJob?.cancel()
            remainingTimeFromTenSeconds = 0L
            remainingTimeFromThirtySeconds = 0L
        }
    }

    /**
     * Order matters: the error text is stored in the shared error config first, the thirty-second
     * flag is cleared and the pen request stopped, then timers and progress are cancelled before
     * navigating up; the last call clears the remaining bookkeeping.
     */
    private fun onDoseTransferError(doseErrorType: TextHolder, activity: Activity) {
        g7PensErrorConfig.syncDoseError = doseErrorType
        isThirtySecondsDelay = false
        insulinPenMediator.stopRequest(activity)

        stopShowingError()
        stopProgress()
        navigateUp()
        onScanResultFailed()
    }

    /**
     * Does nothing when the repository's NFC pen config has no current value; otherwise the serial
     * number is passed on with the NOVO manufacturer.
     */
    suspend fun updateNFCPenConfig(sn: String) {
        g7PensRepository.getNFCPenConfig().value?.let {
            insulinPenMediator.updateNFCPenConfig(sn, PenManufacturer.NOVO, it)
        }
    }

    /**
     * Remaining time is the timeout minus the elapsed time, floored at 0; for example, a
     * ten-second timer started 4000 ms ago leaves 6000, and one started 12000 ms ago leaves 0.
     */
    private fun checkDelays() {
        checkDelayJob = viewModelScope.launch {
            remainingTimeFromTenSeconds = maxOf(10_000L - elapsedTime(tenSecondsStartTime), 0L)
            remainingTimeFromThirtySeconds = maxOf(30_000L - elapsedTime(thirtySecondsStartTime), 0L)
        }
    }

    /**
     * Restarts the sync in place: the state goes back to SEARCHING and syncing starts again. The
     * flag is cleared before thirtySecondsForInterruption so its guard lets a fresh thirty-second
     * timer start, measured from the new start time.
     */
    private fun tryAgain(navController: NavController, activity: Activity) {
        logNavId(navController, ButtonName.TryAgain)
        updateProcessState(ScanState.SEARCHING, activity)
        syncDoses(activity)
        isThirtySecondsDelay = false
        thirtySecondsStartTime = System.currentTimeMillis()
        thirtySecondsForInterruption(activity)
    }

    /**
     * If a timer is already armed this is a no-op; otherwise any old job is cancelled and a new
     * one waits 30 s, then marks the sync as interrupted and shows INTERRUPTION_ON_SYNC_DOSES.
     */
    fun thirtySecondsForInterruption(activity: Activity) {
        if (!isThirtySecondsDelay) {
            isThirtySecondsDelay = true
            thirtySecondsErrorJob?.cancel()

            thirtySecondsErrorJob = viewModelScope.launch {
                delay(30_000L)
                isInterruptedWhileDoseSync = true
                updateProcessState(ScanState.INTERRUPTION_ON_SYNC_DOSES, activity)
            }
        }
    }

    /**
     * Unlike the thirty-second timer, this has no guard and always restarts; the flag is true
     * during the wait and is cleared just before the state switches to INTERRUPTION.
     */
    private fun tenSecondsForInterruption(activity: Activity) {
        tenSecondsErrorJob?.cancel()
        tenSecondsErrorJob = viewModelScope.launch {
            isTenSecondsDelay = true
            tenSecondsStartTime = System.currentTimeMillis()
            delay(10_000L)
            isTenSecondsDelay = false
            updateProcessState(ScanState.INTERRUPTION, activity)
        }
    }

    /**
     * The count and a brand-dependent sync date are stored in the repository, an empty date for
     * LillyTempo and a string resource for PelbeRa, and then the onboarding config is marked as
     * having synced doses.
     */
    private fun goG7PensSyncDosesNovoPen(numSyncDoses: Int) {
        g7PensRepository.setNumSyncDoses(numSyncDoses)
        val syncPenDate =
            when (g7PenOnBoardingResource.insulinPenBrand) {
                InsulinPenBrand.LillyTempo -> {
                    ""
                }
                InsulinPenBrand.PelbeRa -> {
                    g7PenOnBoardingResource.context.getString(StringIds.syncPenDate)
                }
            }
        g7PensRepository.setG7PensSyncPenDate(syncPenDate)
        g7PenOnBoardingConfig.setSyncDoses(true)
    }

    /**
     * Records the failure under the state's label, switches to FAILED_TO_READ_DOSES and stops the
     * pen request and timers; it does not navigate, so the failure screen stays up.
     */
    private fun onFailedToReadDoses(state: ConnectionsScreenState, activity: Activity) {
        g7PensRepository.saveFailedDeviceByError(state.label)
        novoPenScanProcessAnimationState.updateState(ScanState.FAILED_TO_READ_DOSES)
        isThirtySecondsDelay = false
        insulinPenMediator.stopRequest(activity)
        val message = "" + g7PensRepository.penSelected.value
        stopShowingError()
        stopProgress()
    }

    /**
     * Counts the given list, not the doses field.
     */
    private fun searchErrorDoses(doses: List<PenDose>) {
        doseErrorCount = doses.count { it.doseFlag() }
    }

    /**
     * Wall-clock milliseconds since startTime, so changing the device clock shifts the result.
     */
    fun elapsedTime(startTime: Long): Long {
        return System.currentTimeMillis() - startTime
    }

    /**
     * Back and cancel act only in the sync-doses interruption state; in every other state they are
     * ignored here.
     */
    fun tryOnBackOrCancelButtonClicked(navController: NavController, buttonNameId: ButtonName) {
        when (novoPenScanProcessAnimationState.state) {
            ScanState.INTERRUPTION_ON_SYNC_DOSES -> {
                logNavId(navController, buttonNameId)
                interruptionDetector.resetFlow()
                navigateUp()
            }
            else -> {}
        }
    }

    /**
     * Navigates with the passed controller directly rather than through navigateUp, then sets the
     * relay's state to None.
     */
    fun tryAgainNavigateUp(navController: NavController) {
        navController.navigateUp()
        autoNavigationRelay.updateNavigationState(updateState = NavigationStateCollector.None)
    }

    fun tertiaryButtonClicked(navController: NavController) {
        logNavId(navController, ButtonName.HowToScanMyPen)
        navigateTo(ActionIds.HowToScan, launchSingleTop = true)
    }

    /**
     * Each branch logs the button name it stands for. The success states move on to the customize
     * flow or to sync-doses information, or leave when no doses were found. Already-registered and
     * interruption states reset the detector and leave, while a sync interruption retries in
     * place.
     */
    fun primaryButtonClicked(navController: NavController, activity: Activity) {
        when (novoPenScanProcessAnimationState.state) {
            ScanState.SUCCESS -> {
                logNavId(navController, ButtonName.Continue)
                navigateTo(g7PenNavigationResource.actionFromG7PensReadyToScanNovoPenDialogToCustomizeFlow)
            }
            ScanState.SUCCESS_DOSE_FOUND -> {
                logNavId(navController, ButtonName.Continue)
                navigateTo(g7PenNavigationResource.actionFromReadyToScanNovoPenToSyncDosesBasicInformation)
            }
            ScanState.SUCCESS_NO_DOSE_FOUND -> {
                logNavId(navController, ButtonName.Continue)
                interruptionDetector.resetFlow()
                navigateUp()
            }
            ScanState.ALREADY_REGISTERED -> {
                logNavId(navController, ButtonName.TryAnotherPen)
                interruptionDetector.resetFlow()
                navigateUp()
            }
            ScanState.INTERRUPTION -> {
                logNavId(navController, ButtonName.TryAgain)
                interruptionDetector.resetFlow()
                navigateUp()
            }
            ScanState.INTERRUPTION_ON_SYNC_DOSES -> tryAgain(navController, activity)
            // Stays on the screen: the relay is told to reset and show no dialog, and the timers
            // are cleared through onScanResultFailed.
            ScanState.FAILED_TO_READ_DOSES -> {
                autoNavigationRelay.updateNavigationState(
                    showDialog = AlertNone.NONE,
                    shouldReset = true,
                )
                logNavId(navController, ButtonName.Cancel)
                interruptionDetector.resetFlow()
                onScanResultFailed()
            }
            else -> {
                // Every other state, including searching and connecting, is treated as cancel and
                // leaves the screen.
                logNavId(navController, ButtonName.Cancel)
                interruptionDetector.resetFlow()
                navigateUp()
            }
        }
    }

    fun onReplayVideo() {
        g7PenOnBoardingConfig.isReplayVideo.value = true
    }

    /**
     * Also called when a progress run completes, so a full bar ends in the error state.
     */
    fun simulateError() {
        errorState = true
        stopProgress()
    }

    fun stopProgress() {
        progressJob?.cancel()
        progressJob = null
    }

    fun enterDoseTransferFlow() {
        interruptionDetector.featureFlowStateFlow.value = TransferMode.DOSE_TRANSFER
    }

    fun updateProcessState(state: ScanState, activity: Activity) {
        viewModelScope.launch {
            novoPenScanProcessAnimationState.updateState(state)
        }
    }

    /**
     * With showPeripheral true, progress restarts from 0; otherwise it resumes from its current
     * value. If a progress job is still active, startProgress returns at once and only the error
     * flag changes.
     */
    fun clearErrorAndRestart(showPeripheral: Boolean = false) {
        errorState = false
        progress = if (showPeripheral) 0f else progress
        startProgress()
    }

    /**
     * With the default 8000 ms, each of the 100 steps waits 80 ms and sets progress to (step + 1)
     * / 100, reaching 1.0 after about 8 s. The step delay uses integer division, so 150 ms gives 1
     * ms steps and about 100 ms in total.
     */
    fun startProgress(duration: Int = 8000) {
        if (progressJob?.isActive == true) return
        errorState = false
        progressJob = viewModelScope.launch {
            val steps = 100
            val stepDelay = duration.toLong() / steps
            repeat(steps) {
                delay(stepDelay)
                progress = (it + 1).toFloat() / steps
            }
            simulateError()
        }
    }

    /**
     * Cancels and nulls the three timer jobs but leaves the delay flags and recorded times as they
     * are.
     */
    fun stopShowingError() {
        thirtySecondsErrorJob?.cancel()
        thirtySecondsErrorJob = null
        tenSecondsErrorJob?.cancel()
        tenSecondsErrorJob = null
        checkDelayJob?.cancel()
        checkDelayJob = null
    }

    companion object {
        const val TAG = ""
    }
}
