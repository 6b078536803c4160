/*
 * Drives the connections home screen of basal therapy optimization. It exposes the session UI
 * state, a user guide URL and a list of service-info entries as state flows, and it logs screen
 * and button events to the bulk data logger. On creation it subscribes to the state machine's
 * episode status, maps each non-null status to a recommendation state, and fills the URL and the
 * about list. A session stop first passes checkForErrorsAndMakeNetworkCall, which gates on
 * internet and login. Then handleStopSession sets LOADING, calls stopEpisode and writes STOPPED or
 * an error into the phase. Dialog buttons log their press and then either rerun that path or set
 * the phase to FINISHED.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections

import androidx.lifecycle.viewModelScope
import app.ui.AlertItemList
import app.ui.AlertValueHolder
import app.ui.ButtonName
import app.ui.CharCodec
import app.ui.CharStream
import app.ui.CipherSeed
import app.ui.InjectableViewModel
import app.ui.KeyTable
import app.ui.MaskSeed
import app.ui.NavigationViewModel
import app.ui.OffsetKeyDecoder
import app.ui.OffsetSeed
import app.ui.PairKeyDecoder
import app.ui.ScreenType
import app.ui.ScreenName
import app.ui.BtoErrorType2
import app.ui.BtoSessionStatus
import app.ui.RecommendationState
import app.ui.SessionState
import app.ui.ShiftSeed
import app.ui.SingleKeyDecoder
import app.ui.R
import app.ui.XorSeed
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.appco.dextherapeutics.dexbasal.service.BtoServiceInfoManager
import com.fendaria.appco.dextherapeutics.dexbasal.service.IDexBasalService
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.IDexBasalConnectionResponseTracker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * The tracker supplies the connectivity and login checks that run before a session stop, the
 * service info manager feeds the about list, and the state machine supplies the episode status,
 * the server-error flag and the snack bar channel.
 */
@Suppress("TooManyFunctions")
@InjectableViewModel
class BtoConnectionsHomeViewModel(
    private val resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    val btoStateMachine: BtoStateMachine,
    private val dexBasalConnectionResponseTrackerImplementation: IDexBasalConnectionResponseTracker,
    private val appEnvironmentConfig: IAppEnvironmentConfig,
    private val btoServiceInfoManager: BtoServiceInfoManager
) : NavigationViewModel(
    bulkDataLogger
) {

    /**
     * Carries two independent fields, phase for the stop flow and sessionStatus for the
     * recommendation, plus an error; every writer copies the current value and changes only its
     * own field, so updating one never resets the other.
     */
    val _connectionHomeState = MutableStateFlow(SessionState())
    val connectionHomeState: StateFlow<SessionState> = _connectionHomeState

    /**
     * Replaced during init by getUserGuideUrl, so observers that collect after construction see
     * the built URL.
     */
    private val _userGuideURL = MutableStateFlow("")
    val userGuideURL: StateFlow<String> = _userGuideURL
    /**
     * Items are replaced from the service info manager during init; the list's other properties
     * are kept through copy.
     */
    private val _btoAboutData =
        MutableStateFlow(AlertItemList())

    val btoAboutData: StateFlow<AlertItemList> = _btoAboutData.asStateFlow()

    init {
        // The collection runs in a coroutine for as long as the view model's scope lives; null
        // statuses are skipped, so sessionStatus keeps its last mapped value until a real status
        // arrives.
        launchCoroutine {
            btoStateMachine.episodeStatus.collect { status ->
                if (status != null) {
                    setRecommendationState(mapEpisodeStatusToRecommendationState(status))
                }
            }
        }
        getUserGuideUrl()
        // Each service info record becomes one AlertValueHolder, copying name, commit, software
        // number and version, build date, build URL and UDI, so the about list has exactly as many
        // entries as the manager returns, in the same order.
        btoServiceInfoManager.getServiceInfo().let {
            _btoAboutData.getAndUpdate { btoAboutData ->
                btoAboutData.copy(items = it.map { info ->
                    AlertValueHolder(
                        name = info.name,
                        commit = info.commit,
                        swNumber = info.swNumber,
                        swVersion = info.swVersion,
                        buildDate = info.buildDate,
                        buildUrl = info.buildUrl,
                        udi = info.udi
                    )
                })
            }
        }
    }

    /**
     * Rebuilds the about list with the same one-to-one mapping that init uses, replacing the items
     * with the manager's current service info.
     */
    private fun getBtoServiceInfo() {
        btoServiceInfoManager.getServiceInfo().let {
            _btoAboutData.getAndUpdate { btoAboutData ->
                btoAboutData.copy(items = it.map { info ->
                    AlertValueHolder(
                        name = info.name,
                        commit = info.commit,
                        swNumber = info.swNumber,
                        swVersion = info.swVersion,
                        buildDate = info.buildDate,
                        buildUrl = info.buildUrl,
                        udi = info.udi
                    )
                })
            }
        }
    }


    /**
     * The return type is nullable; handleStopSession treats a null service as its own branch
     * instead of a failure.
     */
    private fun getDexBasalService(): IDexBasalService? = InjectedValues.getValueOrNull(IDexBasalService::class)


    /**
     * Cancel on the server error dialog ends the stop flow by setting the phase to FINISHED,
     * without calling the service again.
     */
    fun onStopSessionCancel() {
        bulkDataLogger.buttonPress(
            ScreenName.BtoConnectionsHomeServerErrorDialog,
            ButtonName.Cancel
        )
        setConnectionHomeState(BtoSessionStatus.FINISHED)
    }

    fun logBtoConnectionsHomeDisappeared() {
        // Logging runs in its own coroutine, so this returns at once and never waits on the
        // logger.
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenDisappeared(ScreenName.BtoConnectionsHomeScreen, ScreenType.Screen)
        }
    }


    /**
     * Only logs the press and ends the flow with FINISHED; moving to the relogin dialog is done
     * separately through navigateToReloginDialog.
     */
    fun logLogInClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.BtoConnectionsHomeLoggedOutErrorDialog,
            ButtonName.LogIn
        )
        setConnectionHomeState(BtoSessionStatus.FINISHED)
    }

    /**
     * Retry reruns the full check, so if the device is still offline the phase returns to
     * NO_INTERNET instead of calling the service.
     */
    fun onNoInternetDialogRetry() {
        bulkDataLogger.buttonPress(
            ScreenName.BtoConnectionsHomeInternetRequiredDialog,
            ButtonName.TryAgain
        )
        checkForErrorsAndMakeNetworkCall { handleStopSession() }
    }

    fun logBtoConnectionsHomeClickEvent(screenName: ScreenName, buttonName: ButtonName) {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.buttonPress(screenName, buttonName)
        }
    }

    /**
     * The hash of the route picks a candidate branch cheaply, and the full string comparison
     * inside each branch then stops a hash collision from logging the wrong screen. Each branch
     * builds its expected route at runtime from seed values and compares the argument against it.
     */
    fun logBtoScreenAppeared(screenName: String) {
        // Maps the route name to its analytics screen; other routes are not logged
        val screen: ScreenName? = when (screenName.hashCode()) {
            -1519221361 -> {
                // toShort keeps only the low 16 bits of each seed mix, so 0x12345 becomes 0x2345
                // and 0x8000 becomes -32768; the short is widened back to Int in the arithmetic
                // below.
                val base = (MaskSeed.seed() xor 0x17cc).toShort()
                val step = (MaskSeed.seed() xor 0x203e).toShort()
                // The output array has one slot per input character, and String(codes, 0, length)
                // takes exactly the characters written.
                val codes = IntArray("".length)
                val reader = CharStream("")
                var length = 0
                while (reader.hasNext()) {
                    val next = reader.next()
                    val codec = CharCodec.of(next)
                    // Keys cycle through KeyTable by index, so with four keys index 5 uses
                    // keys[1]; the offset added to each character is (2·base + index·step) xor
                    // key.
                    val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                    val shifted = (base + base + length * step) xor key
                    codes[length] = codec.fromCode(shifted + codec.toCode(next))
                    length++
                }
                if (screenName == String(codes, 0, length)) {
                    ScreenName.BtoConnectionsReminderSoundVibrateSoundSelectionScreen
                } else {
                    null
                }
            }
            -969980568 -> {
                // This branch subtracts rather than adds: each character code is reduced by (base
                // + index) xor the cycled key.
                val base = (OffsetSeed.seed() xor 0x5579).toShort()
                val codes = IntArray("".length)
                val reader = CharStream("")
                var length = 0
                while (reader.hasNext()) {
                    val next = reader.next()
                    val codec = CharCodec.of(next)
                    val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                    codes[length] = codec.fromCode(codec.toCode(next) - ((base + length) xor key))
                    length++
                }
                if (screenName == String(codes, 0, length)) ScreenName.BtoConnectionCardUserGuideScreen else null
            }
            2150429 -> {
                // This branch adds key xor (2·base + index) to each character code; there is no
                // step term.
                val base = (MaskSeed.seed() xor 0x7c81).toShort()
                val codes = IntArray("".length)
                val reader = CharStream("")
                var length = 0
                while (reader.hasNext()) {
                    val next = reader.next()
                    val codec = CharCodec.of(next)
                    val key = KeyTable.keys[length % KeyTable.keys.size].toInt()
                    codes[length] = codec.fromCode((key xor (base + base + length)) + codec.toCode(next))
                    length++
                }
                if (screenName == String(codes, 0, length)) ScreenName.BtoConnectionCardFAQScreen else null
            }
            // The expected route comes from PairKeyDecoder, built from two values derived from the
            // same seed, and is compared directly with the argument.
            62073709 -> {
                if (screenName == PairKeyDecoder.decode(
                        "",
                        (MaskSeed.seed() xor 0x50f6).toShort(),
                        (MaskSeed.seed() xor 0x52fb).toShort()
                    )
                ) {
                    ScreenName.BtoConnectionCardAboutScreen
                } else {
                    null
                }
            }
            264024178 -> {
                // The expected route comes from SingleKeyDecoder, built from a single seed-derived
                // value.
                if (screenName == SingleKeyDecoder.decode("", (MaskSeed.seed() xor 0x3c72).toShort())) {
                    ScreenName.BtoConnectionsReminderScreen
                } else {
                    null
                }
            }
            1312742777 -> {
                // Both values passed to OffsetKeyDecoder come from ShiftSeed, not from MaskSeed as
                // in the other decoder branches.
                if (screenName == OffsetKeyDecoder.decode(
                        "",
                        (ShiftSeed.seed() xor 0x2e0b).toShort(),
                        (ShiftSeed.seed() xor 0x65cb).toShort()
                    )
                ) {
                    ScreenName.BtoConnectionCardOverviewScreen
                } else {
                    null
                }
            }
            2013902162 -> {
                // No KeyTable is used here: each code is reduced by index xor base, so index 0
                // subtracts base itself and index 1 subtracts base with its lowest bit flipped.
                val base = (XorSeed.seed() xor 0x45f1).toShort()
                val codes = IntArray("".length)
                val reader = CharStream("")
                var length = 0
                while (reader.hasNext()) {
                    val next = reader.next()
                    val codec = CharCodec.of(next)
                    codes[length] = codec.fromCode(codec.toCode(next) - (length xor base.toInt()))
                    length++
                }
                if (screenName == String(codes, 0, length)) ScreenName.BtoConnectionsReminderSoundVibrateScreen else null
            }
            else -> null
        }
        // A null here means that either the hash or the exact string did not match, and nothing is
        // logged.
        if (screen != null) {
            bulkDataLogger.launchCoroutine {
                bulkDataLogger.screenAppeared(screen, ScreenType.Screen)
            }
        }
    }

    fun logBtoConnectionsHomeAppeared() {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenAppeared(ScreenName.BtoConnectionsHomeScreen, ScreenType.Screen)
        }
    }

    fun logBtoConnectionsUserGuideDisappeared() {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenDisappeared(ScreenName.BtoConnectionCardUserGuideScreen, ScreenType.Screen)
        }
    }

    fun logBtoConnectionsAboutDisappeared() {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenDisappeared(ScreenName.BtoConnectionCardAboutScreen, ScreenType.Screen)
        }
    }

    /**
     * Groups episode statuses into four UI states. As a when expression with no else branch, it
     * must cover every Status value, so a new Status value forces a change here before the code
     * compiles.
     */
    fun mapEpisodeStatusToRecommendationState(state: Status): RecommendationState {
        return when (state) {
            Status.INACTIVE, Status.INVITED -> RecommendationState.INACTIVE
            Status.TITRATING -> RecommendationState.ACTIVE
            Status.POSITIVE_TERMINATION, Status.NEGATIVE_TERMINATION, Status.TRUNCATED -> RecommendationState.COMPLETE
            Status.PATIENT_STOPPED, Status.HCP_STOPPED -> RecommendationState.STOPPED
        }
    }

    fun showSnackBar() {
        // The message goes through the state machine rather than this view model's own state, so
        // it is shown by whoever observes the state machine's snack bar.
        btoStateMachine.setBtoSnackBarMessage(resourceProvider.getString(R.string.recommendation_options_submitted_message_text))
    }

    fun setRecommendationState(recommendationState: RecommendationState) {
        // Changes only sessionStatus; the phase and error of any stop flow in progress are kept.
        _connectionHomeState.getAndUpdate { recommendationUiState ->
            recommendationUiState.copy(sessionStatus = recommendationState)
        }
    }

    fun handleStopSession() {
        // LOADING is set before the coroutine starts, so observers see progress even before the
        // service call is made.
        setConnectionHomeState(BtoSessionStatus.LOADING)
        viewModelScope.launch {
            // When the state machine's flag is set, the error state is shown and stopEpisode is
            // never called.
            if (btoStateMachine.showServerErrorOnStopSession.value == true) {
                setStopSessionError()
                return@launch
            }
            // A failure shows the stop-session error; a success sets STOPPED and then restores the
            // session in the state machine; with no service registered, only the restore runs.
            when (getDexBasalService()?.stopEpisode()) {
                is Result.Failure -> setStopSessionError()
                is Result.Success -> {
                    setConnectionHomeState(BtoSessionStatus.STOPPED)
                    btoStateMachine.restoreBtoSession()
                }
                null -> btoStateMachine.restoreBtoSession()
            }
        }
    }

    private fun setStopSessionError() {
        // The ERROR phase and its error type are written in one update, so observers never see
        // ERROR without its type.
        _connectionHomeState.getAndUpdate { recommendationUiState ->
            recommendationUiState.copy(phase = BtoSessionStatus.ERROR, error = BtoErrorType2.STOP_SESSION_API_ERROR)
        }
    }

    fun navigateToReloginDialog() {
        // Navigation goes through the action that BtoResourceProvider defines for moving from this
        // home screen to the relogin dialog.
        navigateTo(BtoResourceProvider.actionFromBtoConnectionsHomeScreenToRelogin)
    }


    fun getResourceProvider(): ResourceProvider {
        return resourceProvider
    }

    fun getDexBasalConnectionResponseTrackerImplementation(): IDexBasalConnectionResponseTracker {
        return dexBasalConnectionResponseTrackerImplementation
    }

    fun onNoInternetDialogDismissed() {
        // Dismissing the no-internet dialog logs it as Cancel and ends the flow with FINISHED,
        // without making a network call.
        bulkDataLogger.buttonPress(
            ScreenName.BtoConnectionsHomeInternetRequiredDialog,
            ButtonName.Cancel
        )
        setConnectionHomeState(BtoSessionStatus.FINISHED)
    }

    fun setConnectionHomeState(phase: BtoSessionStatus) {
        // Changes only the phase and keeps sessionStatus and error, so an earlier error value
        // stays in the state after the phase moves on.
        _connectionHomeState.getAndUpdate { recommendationUiState ->
            recommendationUiState.copy(phase = phase)
        }
    }

    fun getUserGuideUrl() {
        _userGuideURL.getAndUpdate {
            // The base path is built one character at a time: each code is reduced by mask xor
            // (index·step), because Kotlin's infix xor binds more loosely than *, so index 3
            // subtracts mask xor (3·step).
            val mask = (CipherSeed.seed() xor 0x58be).toShort()
            val step = (CipherSeed.seed() xor 0x62d4).toShort()
            val codes = IntArray("".length)
            val reader = CharStream("")
            var length = 0
            while (reader.hasNext()) {
                val next = reader.next()
                val codec = CharCodec.of(next)
                codes[length] = codec.fromCode(codec.toCode(next) - (mask.toInt() xor length * step))
                length++
            }
            // The decoded path gets locale and version parameters from the environment config; the
            // previous flow value is ignored.
            appEnvironmentConfig.getUrlWithLocaleAndVersionParameters(String(codes, 0, length))
        }
    }

    fun checkErrorAndStopSession() {
        // Entry point for a stop request: the service is called only after the connectivity and
        // login checks pass.
        checkForErrorsAndMakeNetworkCall { handleStopSession() }
    }

    fun handleStopSessionRetry() {
        // Logs Retry on the server error dialog, then reruns the same checks, so a connection lost
        // in the meantime leads to NO_INTERNET instead of another failed call.
        bulkDataLogger.buttonPress(
            ScreenName.BtoConnectionsHomeServerErrorDialog,
            ButtonName.Retry
        )
        checkForErrorsAndMakeNetworkCall { handleStopSession() }
    }

    fun checkForErrorsAndMakeNetworkCall(onGetCurrentRecommendation: () -> Unit) {
        // Both tracker queries run before any decision. Connectivity is checked first, so a device
        // that is offline and logged out shows NO_INTERNET, and the callback runs only when both
        // checks pass.
        val isLoggedOut = dexBasalConnectionResponseTrackerImplementation.isLoggedOut()
        val networkAvailable = dexBasalConnectionResponseTrackerImplementation.hasInternetConnection()
        when {
            !networkAvailable -> _connectionHomeState.getAndUpdate {
                _connectionHomeState.value.copy(phase = BtoSessionStatus.NO_INTERNET)
            }
            isLoggedOut -> _connectionHomeState.getAndUpdate {
                _connectionHomeState.value.copy(phase = BtoSessionStatus.LOGGED_OUT)
            }
            else -> {
                onGetCurrentRecommendation()
            }
        }
    }
}
