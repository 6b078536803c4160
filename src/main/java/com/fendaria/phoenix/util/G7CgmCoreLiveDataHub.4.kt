/*
 * Turns transmitter states from the CGM core into display states for the notification restriction
 * manager and the inherited LiveData. It also mirrors session, onboarding, warmup and
 * phone-conflict details to a paired watch as JSON cache entries. onTxStateChanged is the main
 * entry point: it records the state in currentTxState and passes a display state built from it,
 * bluetoothState and timeLossState to the restriction manager. It then posts the in-session flag
 * from a coroutine on appScope. startCollecting fires independent coroutines on appScope that push
 * warmup minutes, onboarding and phone state to the watch and arm the heartbeat alarm, with no
 * fixed order of completion.
 */
package com.fendaria.phoenix.util

import com.fendaria.cgmfoundation.systemstate.OperationalState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.expirationInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isInSession
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isSignalLoss
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.persistence.model.SensorPairingInformation
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.heartbeat.HeartbeatProvider
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.google.gson.Gson
import app.ui.CacheEntry
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.CoroutineDispatchers
import app.ui.DisplayState
import app.ui.EducationCompleteState
import app.ui.ExpressEducationState
import app.ui.ExpressOnboardingInfo
import app.ui.InSessionDisplayState
import app.ui.InvalidSessionDisplayState
import app.ui.JobScheduler
import app.ui.KeyDecoder
import app.ui.LabelDecoder
import app.ui.ManualStopReasonEnum
import app.ui.MarkerAnnotation
import app.ui.PairingDisplayState
import app.ui.PairingTimedOutDisplayState
import app.ui.PhoneStateInfo
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.SeedTable
import app.ui.SensorExpiredDisplayState
import app.ui.SensorReadingAdapter
import app.ui.SessionEndedDisplayState
import app.ui.SessionStoppedDisplayState
import app.ui.SingletonState
import app.ui.TextDecoder
import app.ui.TimeLossDisplayState
import app.ui.WarmupDisplayState
import app.ui.WarmupWindowResolver
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Uses displayStateLiveData, inSessionLiveData, isBtoTxInSessionLiveData and sendDataToWatch from
 * CgmCoreLiveDataHub. The two CGM-core callbacks, onTxStateChanged and onOperationalStateChanged,
 * do nothing unless appEnvironmentConfig.integrateCgmCoreDataStream is true.
 */
@MarkerAnnotation
class G7CgmCoreLiveDataHub(
    private val timeProvider: IFendariaTimeProvider,
    val appScope: CoroutineScope,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    private val restrictionManager: INotificationRestrictionManager,
    val onBoardStateChecker: OnBoardStateChecker,
    val heartbeatProvider: HeartbeatProvider,
    val featureFlagRelay: GCSFeatureFlagRelay,
    val phoneConflictChecker: PhoneConflictChecker,
    val settingsService: ISettingsService
) : CgmCoreLiveDataHub() {

    companion object

    // Pairing code last handed to the wearable
    private var wearablePairingCode: String? = null

    /**
     * Read on every onTxStateChanged call; nothing in this class assigns it, so callers must keep
     * it current before a transmitter state arrives.
     */
    var timeLossState = TimeLossState.Inactive

    /**
     * Like timeLossState, it is only read here when building the display state in
     * onTxStateChanged, and it must be set from outside.
     */
    var bluetoothState = BleState.Disconnected

    /**
     * The config value is in seconds, so it is converted once to milliseconds to match the
     * epoch-millisecond differences from getElapsedTxPairingTimeInMillis.
     */
    private val pairingTimeoutInMillis = TimeUnit.SECONDS.toMillis(
        OnboardConfig.BT_PAIR_CODE_RECEIVED_TO_BT_PAIR_STATE_TIMEOUT
    )

    /**
     * One scheduler instance is shared by every pairing state that convertPairingToDisplayState
     * handles.
     */
    private val pairingTimeout: JobScheduler = JobScheduler()

    /**
     * Starts from the singleton's customization progress. collectAppEducationProgress resends
     * express onboarding info on each emitted value, and both watch payloads check it for
     * EducationCompleteState.
     */
    val appEducationProgressState: MutableStateFlow<ExpressEducationState> =
        MutableStateFlow(SingletonState.instance().customizationProgress)

    /**
     * Holds the latest state once onTxStateChanged has run; reading it earlier throws
     * UninitializedPropertyAccessException, which sendWarmupMinutesToWatch can do when no stored
     * warmup value exists.
     */
    private lateinit var currentTxState: TxState

    /**
     * Nominal and Warmup states refresh the watch pairing info before choosing a screen, while
     * Invalid maps straight to its screen without touching the watch.
     */
    private fun convertInSessionStateToDisplayState(state: TxInSessionState): DisplayState {
        return when (state) {
            is TxInSessionState.Nominal -> {
                updateWearableInfoFromInSessionAndInWarmUpSensorState(state)
                val expirationInfo = state.model.expirationInfo
                // toMinutes truncates, so 59 999 ms remaining gives 0 and the session already
                // counts as ended; with no expiration info the reading is always shown.
                if (expirationInfo != null &&
                    TimeUnit.MILLISECONDS.toMinutes(expirationInfo.sessionTimeRemaining) <= 0L
                ) {
                    SessionEndedDisplayState()
                } else {
                    InSessionDisplayState(sensorReading = SensorReadingAdapter(state.sensorReading))
                }
            }
            is TxInSessionState.Warmup -> {
                updateWearableInfoFromInSessionAndInWarmUpSensorState(state)
                WarmupDisplayState()
            }
            is TxInSessionState.Invalid -> InvalidSessionDisplayState()
        }
    }

    /**
     * SensorExpired gets its own screen, while the other four states share the stopped screen.
     * Only a Stopped session clears the watch pairing info; expiry and failures leave it in place.
     */
    private fun convertOutOfSessionToDisplayState(session: TxSessionState.OutOfSession): DisplayState {
        return when (session.model.outOfSessionAlgorithmState) {
            TxAlgorithmState.OutOfSession.SensorExpired -> SensorExpiredDisplayState()
            TxAlgorithmState.OutOfSession.TransmitterExpired,
            TxAlgorithmState.OutOfSession.SensorFailed,
            TxAlgorithmState.OutOfSession.TransmitterFailed,
            TxAlgorithmState.OutOfSession.FailedDueToRestart -> SessionStoppedDisplayState()
            is TxAlgorithmState.OutOfSession.Stopped -> {
                updateNullWearableInfo()
                SessionStoppedDisplayState()
            }
        }
    }

    /**
     * The pairing code is required, and checkNotNull throws IllegalStateException without it. Once
     * the timeout has passed, the watch info is cleared and the timed-out screen is returned at
     * once. Otherwise a job is scheduled for the remaining time and the pairing screen is returned
     * now. For example, a 120 000 ms timeout with 45 000 ms elapsed schedules a post of
     * PairingTimedOutDisplayState with the same code 75 000 ms later.
     */
    private fun convertPairingToDisplayState(pairing: TxState.Pairing): DisplayState {
        val pairingCode = pairing.txPairingModel.pairingCode
        checkNotNull(pairingCode) { TextDecoder.decode("", (SeedProvider.value() xor 0x64df).toShort()) }

        val elapsedPairingTime = getElapsedTxPairingTimeInMillis(pairing)

        if (elapsedPairingTime >= pairingTimeoutInMillis) {
            updateNullWearableInfo()
            return PairingTimedOutDisplayState(pairingCode)
        }

        val newTimeout = pairingTimeoutInMillis - getElapsedTxPairingTimeInMillis(pairing)
        pairingTimeout.scheduleAt(newTimeout, appScope) {
            displayStateLiveData.postValue(PairingTimedOutDisplayState(pairingCode))
        }
        return PairingDisplayState(pairingCode)
    }

    /**
     * Returns null when time loss is not active, so the caller can fall through to other display
     * states.
     */
    private fun convertTimeLossToDisplayState(state: TimeLossState): DisplayState? {
        return when (state) {
            TimeLossState.Active -> TimeLossDisplayState()
            else -> null
        }
    }

    /**
     * Current time minus the pairing start, both in epoch milliseconds; the result is negative if
     * the phone clock is behind the recorded start.
     */
    private fun getElapsedTxPairingTimeInMillis(pairing: TxState.Pairing): Long {
        return timeProvider.currentDate.time - pairing.txPairingModel.pairingStartTime.epochTime
    }

    /**
     * Takes the end of the resolved warmup window in milliseconds, truncates it to whole seconds,
     * then rounds seconds divided by 60.0 to the nearest minute. For example, 150 s gives 2.5 and
     * rounds to 3, while 89 s gives 1. Returns null when no window resolves.
     */
    @Suppress("MagicNumber")
    private fun getWarmupTimeLeftInMinutes(txState: TxState): Long? {
        return WarmupWindowResolver.computeWarmupWindow(txState, timeProvider.currentDate.time)
            ?.end
            ?.let { warmupEndTimeInMillis ->
                val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(warmupEndTimeInMillis.toLong())
                (remainingSeconds / 60.0).roundToInt()
                    .toLong()
            }
    }

    /**
     * A null error means success and returns true; any error posts the stopped screen and returns
     * false.
     */
    fun handlePairingError(error: InitiatePairingError?, pairingCode: String?, txId: String?): Boolean {
        if (error == null) {
            return true
        }
        displayStateLiveData.postValue(SessionStoppedDisplayState())
        return false
    }

    /**
     * Reads a stored setting and parses it as a whole number. It yields null when the key is
     * absent or not numeric: "12" gives 12, while "12.5" or "" give null.
     */
    private suspend fun latestPhoneWarmupMinutes(): Long? {
        val key = KeyDecoder.decode("", (SeedSource.value() xor 0x7757).toShort())
        return settingsService.getKeyValue(key)?.toLongOrNull()
    }

    private suspend fun setHeartbeatAlarmIfNeeded() {
        // A null foreground value counts as background, so the alarm may be set while the state is
        // still unknown.
        val isInForeground: Boolean = getAppInForeground().value ?: false
        // Only start the alarm once onboarding is done and the app is in the background
        if (onBoardStateChecker.isOnBoardingCompleted() && !isInForeground) {
            heartbeatProvider.setHeartbeatAlarm()
        }
    }

    /**
     * Not a suspend function: it reads the feature flag StateFlow and education state at call time
     * and sends the result from the caller's thread.
     */
    fun sendExpressOnboardingStateToWatch() {
        val isExpressOnboardingEnabled: Boolean = featureFlagRelay.isExpressOnboardingFeatureEnabled().value
        val isAppEducationCompleted = appEducationProgressState.value is EducationCompleteState
        val info = ExpressOnboardingInfo(isExpressOnboardingEnabled, isAppEducationCompleted)
        val json = Gson().toJson(info)

        // Decode the watch data key
        val firstShift = (SeedProvider.value() xor 0x6124).toShort()
        val secondShift = (SeedProvider.value() xor 0x51a4).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted down by the first offset plus its position and then by
            // the second offset. index counts code points, so only the first index slots of the
            // array form the key.
            codes[index] = codec.encode(codec.decode(codePoint) - (firstShift + index) - secondShift)
            index++
        }
        val key = String(codes, 0, index)

        sendDataToWatch(CacheEntry(key = key, value = json))
    }

    /**
     * Builds one combined snapshot for the watch from a stored flag, express onboarding status,
     * stored warmup minutes and phone-conflict details. It suspends on the settings reads.
     */
    private suspend fun sendPhoneStateToWatch() {
        // Decode the settings key
        val firstShift = (SeedHolder.value() xor 0x10d8).toShort()
        val secondShift = (SeedHolder.value() xor 0x6e30).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Shifts each code point upward by both offsets plus its position, the opposite
            // direction to sendExpressOnboardingStateToWatch.
            codes[index] = codec.encode(firstShift + index + codec.decode(codePoint) + secondShift)
            index++
        }
        // Kotlin's nullable toBoolean gives true only for "true" in any case, so a missing or
        // other value sends false.
        val storedFlag = settingsService.getKeyValue(String(codes, 0, index)).toBoolean()

        val isExpressOnboardingEnabled: Boolean = featureFlagRelay.isExpressOnboardingFeatureEnabled().value
        val isAppEducationCompleted = appEducationProgressState.value is EducationCompleteState
        val warmupMinutes = latestPhoneWarmupMinutes()

        val conflictDetails = phoneConflictChecker.getConflictDetails().value
        // A null conflict list is sent as an empty JSON array, and the list is serialized on its
        // own before being nested as a string in the outer payload.
        val conflictDetailsJson = Gson().toJson(conflictDetails ?: emptyList())

        val info = PhoneStateInfo(
            storedFlag,
            isExpressOnboardingEnabled,
            isAppEducationCompleted,
            warmupMinutes,
            conflictDetailsJson
        )
        val json = Gson().toJson(info)
        val key = LabelDecoder.decode("", (SeedTable.value() xor 0xb39).toShort())
        sendDataToWatch(CacheEntry(key = key, value = json))
    }

    /**
     * Falls back from the stored setting to the transmitter's warmup window, then to 0. Negative
     * results are clamped, so -5 is sent as "0".
     */
    private suspend fun sendWarmupMinutesToWatch() {
        val warmupMinutes = latestPhoneWarmupMinutes()
            ?: getWarmupTimeLeftInMinutes(currentTxState)
            ?: 0L
        val value = warmupMinutes.coerceAtLeast(0L).toString()
        val key = TextDecoder.decode("", (SeedHolder.value() xor 0x5fa3).toShort())
        sendDataToWatch(CacheEntry(key = key, value = value))
    }

    /**
     * Warmup counts as not in session, while Invalid and SignalLoss count as in session. A null
     * session state leaves inSessionLiveData unchanged.
     */
    fun onOperationalStateChanged(state: OperationalState) {
        if (appEnvironmentConfig.integrateCgmCoreDataStream) {
            when (val txSessionState = state.txState.txSessionState) {
                is TxSessionState.InSession -> when (txSessionState.inSessionState) {
                    is TxInSessionState.Invalid -> inSessionLiveData.postValue(true)
                    is TxInSessionState.Nominal -> inSessionLiveData.postValue(true)
                    is TxInSessionState.Warmup -> inSessionLiveData.postValue(false)
                }
                is TxSessionState.SignalLoss -> inSessionLiveData.postValue(true)
                is TxSessionState.OutOfSession -> inSessionLiveData.postValue(false)
                null -> Unit
            }
        }
    }

    private fun launchHeartbeatAlarmCheck() {
        appScope.launch {
            setHeartbeatAlarmIfNeeded()
        }
    }

    /**
     * True for in-session or signal-loss states; a null state or null session state posts false.
     */
    private fun updateBtoTxInSession(state: TxState?) {
        val txSessionState = state?.txSessionState
        val isInSession = txSessionState != null &&
            (txSessionState.isInSession || txSessionState.isSignalLoss)
        isBtoTxInSessionLiveData.postValue(isInSession)
    }

    /**
     * The state is stored before anything is launched, so later watch syncs read it. The display
     * state and language restrictions are updated synchronously, and only the in-session flag is
     * posted from a coroutine.
     */
    fun onTxStateChanged(state: TxState) {
        if (appEnvironmentConfig.integrateCgmCoreDataStream) {
            currentTxState = state

            restrictionManager.setDisplayState(convertToDisplayState(bluetoothState, state, timeLossState))
            restrictionManager.handleLanguageRestrictionChanges()

            launchTxStateUpdate(state)
        }
    }

    private fun launchPhoneStateSync() {
        appScope.launch {
            sendPhoneStateToWatch()
        }
    }

    /**
     * Blocks the calling thread until the settings read and the send finish.
     */
    fun sendWarmupMinutesToWatchBlocking() {
        runBlocking {
            sendWarmupMinutesToWatch()
        }
    }

    private fun collectAppEducationProgress() {
        appScope.launch {
            appEducationProgressState.collect {
                sendExpressOnboardingStateToWatch()
            }
        }
    }

    private fun launchExpressOnboardingSync() {
        appScope.launch {
            sendExpressOnboardingStateToWatch()
        }
    }

    private fun launchWarmupMinutesSync() {
        appScope.launch {
            sendWarmupMinutesToWatch()
        }
    }

    private fun launchLanguageRestrictionUpdate() {
        appScope.launch {
            restrictionManager.handleLanguageRestrictionChanges()
        }
    }

    private fun launchHeartbeatAlarm() {
        appScope.launch {
            heartbeatProvider.setHeartbeatAlarm()
        }
    }

    /**
     * Runs on the io dispatcher and sends only when a stored value exists. In that path
     * sendWarmupMinutesToWatch normally takes the stored value and never reaches currentTxState.
     */
    private fun launchStoredWarmupSync() {
        appScope.launch(CoroutineDispatchers.io) {
            if (latestPhoneWarmupMinutes() != null) {
                sendWarmupMinutesToWatch()
            }
        }
    }

    private fun launchOnboardedPhoneStateSync() {
        appScope.launch {
            // Phone state is pushed here only after onboarding, unlike launchPhoneStateSync, which
            // sends unconditionally.
            if (onBoardStateChecker.isOnBoardingCompleted()) {
                sendPhoneStateToWatch()
            }
        }
    }

    private fun launchOnboardedExpressSync() {
        appScope.launch {
            if (onBoardStateChecker.isOnBoardingCompleted()) {
                sendExpressOnboardingStateToWatch()
            }
        }
    }

    /**
     * Each call starts its own coroutine, so launch order does not set completion order.
     * launchWarmupMinutesSync has no stored-value check and can read currentTxState, so a state
     * should have arrived first.
     */
    fun startCollecting() {
        launchStoredWarmupSync()
        launchWarmupMinutesSync()
        launchExpressOnboardingSync()
        launchLanguageRestrictionUpdate()
        launchPhoneStateSync()
        launchOnboardedExpressSync()
        collectAppEducationProgress()
        launchHeartbeatAlarmCheck()
        launchOnboardedPhoneStateSync()
        launchHeartbeatAlarm()
    }

    /**
     * A one-to-one mapping; because the when is exhaustive, adding an enum entry fails to compile
     * until it is mapped here.
     */
    fun convertManualStopReasonFromRawType(manualStopReason: ManualStopReasonEnum): ManualStopReason =
        when (manualStopReason) {
            ManualStopReasonEnum.None -> ManualStopReason.None
            ManualStopReasonEnum.Skip -> ManualStopReason.Skip
            ManualStopReasonEnum.Other -> ManualStopReason.Other
            ManualStopReasonEnum.BestTimingForMe -> ManualStopReason.BestTimingForMe
            ManualStopReasonEnum.Inaccurate -> ManualStopReason.Inaccurate
            ManualStopReasonEnum.NoReadings -> ManualStopReason.NoReadings
            ManualStopReasonEnum.SensorFellOff -> ManualStopReason.SensorFellOff
            ManualStopReasonEnum.Discomfort -> ManualStopReason.Discomfort
        }

    /**
     * Returns the Job so a caller could wait for or cancel the update.
     */
    private fun launchTxStateUpdate(state: TxState): Job {
        return appScope.launch {
            updateBtoTxInSession(state)
        }
    }

    private fun launchPhoneStateRefresh() {
        appScope.launch {
            sendPhoneStateToWatch()
        }
    }

    /**
     * Sends the pairing info to the watch only when the pairing code differs from the last one
     * sent. Without a session end time the payload is Gson's JSON null. The cached code is updated
     * right after the launch rather than after the send completes, so the same code is not resent
     * if that send fails.
     */
    private fun updateWearableInfoFromInSessionAndInWarmUpSensorState(inSessionState: TxInSessionState) {
        val pairingCode = inSessionState.transmitterInfo.pairingCode
        val txId = inSessionState.transmitterInfo.txId
        val sessionEndTime = inSessionState.expirationInfo?.sessionEndTime
        val information = if (sessionEndTime != null) {
            SensorPairingInformation(pairingCode, txId, sessionEndTime.epochTime)
        } else {
            null
        }

        if (wearablePairingCode != pairingCode) {
            appScope.launch {
                sendDataToWatch(
                    CacheEntry(
                        key = SensorPairingInformation::class.java.simpleName,
                        value = Gson().toJson(information)
                    )
                )
            }
            wearablePairingCode = pairingCode
        }
    }
}
