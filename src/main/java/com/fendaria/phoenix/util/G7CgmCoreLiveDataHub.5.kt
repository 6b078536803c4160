/*
 * Routes integer codes to G7 transmitter actions, auth token calls, share monitoring,
 * do-not-disturb cleanup and getters for its live data holders, and hands any code it does not
 * handle to the base class. Callers pass a code plus positional arguments. Each case casts those
 * arguments to the types it expects, so wrong types or nulls fail with cast exceptions. Suspending
 * work takes a Continuation as an argument and runs a suspend lambda through
 * startCoroutineUninterceptedOrReturn. The pairing cases share displayStateLiveData, _sensorType,
 * showPairedSuccessfullyState and pairingTimeout, so cancel, remove and initiate all read or
 * overwrite the same display and sensor state.
 */
package com.fendaria.phoenix.util

import android.app.AutomaticZenRule
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.commandResults
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.txstatemanager.PairingControlError
import com.fendaria.coresdk.cgmkit.txstatemanager.QueueCommandError
import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.coresdk.g7txkit.txservice.models.G7TxNotPairedModel
import com.fendaria.coresdk.g7txkit.txstatemanager.IG7TxStateManagerClient
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BarcodeType
import app.ui.CacheEntry
import app.ui.CharCodeMap
import app.ui.CodeDecoder
import app.ui.DateRange2
import app.ui.HubLaunchBlock
import app.ui.HubUpdateBlock
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.LiteralDecoder
import app.ui.ManualStopReasonEnum
import app.ui.MarkerAnnotation
import app.ui.MessageDecoder
import app.ui.NameDecoder
import app.ui.NetworkResultFormatter
import app.ui.PairingDisplayState
import app.ui.PairingFailedState
import app.ui.PairingProgressState
import app.ui.PairingStartFailedState
import app.ui.PhraseDecoder
import app.ui.RandomSource
import app.ui.ScheduledTask
import app.ui.SeedHolder
import app.ui.SeedKey
import app.ui.SeedProvider
import app.ui.SeedRandom
import app.ui.SeedSource
import app.ui.SeedStore
import app.ui.SeedValue
import app.ui.SensorType
import app.ui.StringCursor
import app.ui.StringIds
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.ValueDecoder
import app.ui.WatchDataLaunchBlock
import app.ui.WordDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the transmitter core, repositories, monitors, the app coroutine scope and the pairing
 * timeout that the dispatch cases use. It also owns the mutable live data and flow holders that
 * those cases post to or hand out.
 */
@MarkerAnnotation
class G7CgmCoreLiveDataHub(
    val appCore: G7Core,
    val blePermissionMonitor: BlePermissionMonitor,
    val applicationContext: Context,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    val userKeyValueRepository: UserKeyValueRepository,
    val userAlertsRepository: UserAlertsRepository,
    val onBoardStateChecker: OnBoardStateChecker,
    val resourceProvider: ResourceProvider,
    val shareRepository: IShareRepository,
    val appScope: CoroutineScope,
    val developerLogger: IDeveloperLogger,
    val featureFlagRelay: GCSFeatureFlagRelay,
    val pairingTimeout: ScheduledTask,
    val systemService: ICgmSystemService
) : CgmCoreLiveDataHub() {

    /**
     * Cleared to false by case 23 at the start of every pairing attempt, before initiatePairing is
     * called.
     */
    var showPairedSuccessfullyState: Boolean = false

    /**
     * Nullable so that removing a pairing (case 26) or case 46 can post null to clear it; case 39
     * returns the holder itself.
     */
    val _sensorType = MutableLiveData<SensorType?>()

    /**
     * Starts as true; case 44 posts new values and case 35 returns the holder.
     */
    val _appInForeground = MutableLiveData(true)
    /**
     * Starts with no value until something sets it; case 34 returns the holder.
     */
    val _alertSettingsPersistence = MutableLiveData<AlertSettingsPersistence>()

    /**
     * Seeded with a default CacheEntry so collectors always get a value right away; case 43
     * returns the flow itself, not a snapshot.
     */
    val _watchData = MutableStateFlow(CacheEntry())

    /**
     * Starts as false; case 40 returns the holder.
     */
    val _unrecoverableLiveData = MutableLiveData(false)

    /**
     * Stays null until case 27 sets it to a NotPaired state.
     */
    var previousTxState: TxState? = null

    /**
     * Looked up once, when the hub is built; the cast throws ClassCastException if the service
     * lookup returns anything other than a NotificationManager. Case 47 uses it for the zen-rule
     * calls.
     */
    val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Defaults to a no-op lambda so it can be called before anyone registers; case 49 replaces it.
     */
    var onAppInForegroundHandler: () -> Unit = {}

    // Runs the hub's calls by index; any other index goes to the base class.
    @Suppress("UNCHECKED_CAST")
    private fun hubDispatch(code: Int, vararg args: Any?): Any? {
        // Cases that never assign result, such as 25, 27, 31, 32, 44, 46, 47 and 49, return null
        // to the caller.
        var result: Any? = null
        // The case is chosen by the remainder of code divided by a value derived from
        // SeedProvider.seed(), not by code itself. Kotlin's % keeps the sign of the dividend, so a
        // negative code gives a zero or negative index and reaches the else branch. The else
        // branch forwards that remainder, not the original code, to baseDispatch.
        when (val index = code % (0xbe4e639f.toInt() xor SeedProvider.seed())) {
            1 -> {
                // The caller's continuation resumes with Unit once the cancel lambda finishes, if
                // the lambda ever suspends.
                val continuation = args[0] as Continuation<Unit>
                // Asks the transmitter to cancel pairing. It then cancels pairingTimeout whether
                // or not cancelPairing reported an error. If the display is in a pairing progress
                // or pairing failed state, it posts a replacement state that keeps the same code.
                // Any other display state is left untouched.
                val cancelPairing: suspend () -> Unit = {
                    val tagKey = (SeedSource.seed() xor 0x5a99).toShort()
                    val tagCodes = IntArray("".length)
                    val tagCursor = StringCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        tagCodes[tagLength] = charMap.fromCode((tagKey.toInt() xor tagLength) + charMap.toCode(codePoint))
                        tagLength++
                    }
                    String(tagCodes, 0, tagLength)
                    val currentState = displayStateLiveData.value
                    val stateKey = (SeedHolder.seed() xor 0x7769).toShort()
                    val stateCodes = IntArray("".length)
                    val stateCursor = StringCursor("")
                    var stateLength = 0
                    while (stateCursor.hasNext()) {
                        val codePoint = stateCursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        stateCodes[stateLength] = charMap.fromCode(stateKey + stateLength + charMap.toCode(codePoint))
                        stateLength++
                    }
                    StringBuilder().append(String(stateCodes, 0, stateLength)).append(currentState).toString()
                    val error: PairingControlError? = appCore.txStateManager.cancelPairing()
                    if (error != null) {
                        // An error does not stop the lambda; the timeout is still cancelled and
                        // the display state below is still rewritten, just as a failed state.
                        val errorName = error.name
                        val errorKey = (SeedRandom.seed() xor 0x41c9).toShort()
                        val errorCodes = IntArray("".length)
                        val errorCursor = StringCursor("")
                        var errorLength = 0
                        while (errorCursor.hasNext()) {
                            val codePoint = errorCursor.nextCodePoint()
                            val charMap = CharCodeMap.forCodePoint(codePoint)
                            errorCodes[errorLength] = charMap.fromCode(charMap.toCode(codePoint) - (errorKey.toInt() xor errorLength))
                            errorLength++
                        }
                        StringBuilder().append(String(errorCodes, 0, errorLength)).append(errorName).toString()
                    }
                    pairingTimeout.cancel()
                    if (displayStateLiveData.value is PairingProgressState) {
                        // Example: if the display holds PairingProgressState with code c, a null
                        // error posts PairingProgressState(c, true) and an error posts
                        // PairingFailedState(c, true).
                        val progressState = displayStateLiveData.value as PairingProgressState
                        val newState: PairingDisplayState = if (error != null) {
                            PairingFailedState(progressState.code, true)
                        } else {
                            PairingProgressState(progressState.code, true)
                        }
                        // postValue delivers on the main thread later, so a read of
                        // displayStateLiveData.value right after this line can still return the
                        // old state.
                        displayStateLiveData.postValue(newState)
                        val postKey = (SeedValue.seed() xor 0x5152).toShort()
                        val postCodes = IntArray("".length)
                        val postCursor = StringCursor("")
                        var postLength = 0
                        while (postCursor.hasNext()) {
                            val codePoint = postCursor.nextCodePoint()
                            val charMap = CharCodeMap.forCodePoint(codePoint)
                            postCodes[postLength] = charMap.fromCode(postKey + postKey + postLength + charMap.toCode(codePoint))
                            postLength++
                        }
                        StringBuilder().append(String(postCodes, 0, postLength)).append(newState).toString()
                    } else if (displayStateLiveData.value is PairingFailedState) {
                        // This branch mirrors the progress branch: cancelling while already failed
                        // moves the display back to a progress state when cancelPairing returns no
                        // error.
                        val failedState = displayStateLiveData.value as PairingFailedState
                        val newState: PairingDisplayState = if (error != null) {
                            PairingFailedState(failedState.code, true)
                        } else {
                            PairingProgressState(failedState.code, true)
                        }
                        displayStateLiveData.postValue(newState)
                        val postKey = (SeedSource.seed() xor 0x5e1e).toShort()
                        val postCodes = IntArray("".length)
                        val postCursor = StringCursor("")
                        var postLength = 0
                        while (postCursor.hasNext()) {
                            val codePoint = postCursor.nextCodePoint()
                            val charMap = CharCodeMap.forCodePoint(codePoint)
                            val tableKey = KeyTable.KEYS[postLength % KeyTable.KEYS.size]
                            val mixed = (postKey + postKey + postLength) xor tableKey.toInt()
                            postCodes[postLength] = charMap.fromCode(mixed + charMap.toCode(codePoint))
                            postLength++
                        }
                        StringBuilder().append(String(postCodes, 0, postLength)).append(newState).toString()
                    }
                }
                // Starts the lambda without dispatcher interception on the calling thread. It
                // returns COROUTINE_SUSPENDED if the lambda suspends, otherwise Unit.
                result = cancelPairing.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Looks up the auth manager from InjectedValues on every call, and the cast throws if
            // the registered object is not an IAuthManager.
            2 -> result = (InjectedValues.get(IAuthManager::class) as IAuthManager).authStatus

            4 -> result = getcalibrationState

            17 -> result = scannedDevicesCount

            // Whatever the argument is, this case returns false; the argument is only checked to
            // be a String, and a null or non-String argument throws.
            20 -> {
                args[0] as String
                val firstKey = (SeedValue.seed() xor 0x67e7).toShort()
                val stepKey = (SeedValue.seed() xor 0x7cc8).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val charMap = CharCodeMap.forCodePoint(codePoint)
                    val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size]
                    val mixed = length * stepKey + firstKey
                    codes[length] = charMap.fromCode(charMap.toCode(codePoint) - (tableKey.toInt() xor mixed))
                    length++
                }
                String(codes, 0, length)
                MessageDecoder.decode("", (SeedSource.seed() xor 0x5b0c).toShort(), (SeedSource.seed() xor 0x4a8e).toShort())
                result = false
            }

            // Returns the monitor's answer for the application context, not for an activity
            // context.
            21 -> result = blePermissionMonitor.permissionGranted(applicationContext)

            // Returns true when the calibration command was queued with no error. That means the
            // command was accepted into the queue, not that the sensor has applied it.
            22 -> {
                val mgdl = args[0] as Mgdl
                val error: QueueCommandError? = appCore.txStateManager.queueCalibrateSensor(mgdl)
                val queued: Boolean
                // A queue error makes the result false; the error name is read but nothing is
                // thrown to the caller.
                if (error != null) {
                    val errorName = error.name
                    val logKey = (SeedStore.seed() xor 0x51ed).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        codes[length] = charMap.fromCode(charMap.toCode(codePoint) - (logKey + logKey + length))
                        length++
                    }
                    StringBuilder().append(String(codes, 0, length)).append(errorName).toString()
                    NameDecoder.decode("", (RandomSource.seed() xor 0xace).toShort())
                    queued = false
                } else {
                    queued = true
                }
                result = queued
            }

            // Clears showPairedSuccessfullyState, then asks the transmitter to start pairing with
            // the code and an optional nullable detail. It returns true if no error came back.
            23 -> {
                val pairingCode = args[0] as String
                val pairingDetail = args[1] as String?
                showPairedSuccessfullyState = false
                val error: InitiatePairingError? = appCore.txStateManager.initiatePairing(pairingCode, pairingDetail)
                var started = true
                // On an error it posts PairingStartFailedState and returns false. On success this
                // case posts no display state at all.
                if (error != null) {
                    val builder = StringBuilder()
                        .append(CodeDecoder.decode("", (SeedProvider.seed() xor 0xd9b).toShort()))
                        .append(error)
                    val messageKey = (SeedRandom.seed() xor 0x7580).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val codePoint = messageCursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        messageCodes[messageLength] = charMap.fromCode(
                            messageKey + messageKey + messageKey + messageLength + charMap.toCode(codePoint)
                        )
                        messageLength++
                    }
                    builder.append(String(messageCodes, 0, messageLength)).append(pairingCode)
                        .append(SymbolDecoder.decode("", (SeedSource.seed() xor 0x57d).toShort())).append(pairingDetail)
                        .toString()
                    val tagKey = (SeedKey.seed() xor -6500).toShort()
                    val tagCodes = IntArray("".length)
                    val tagCursor = StringCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        tagCodes[tagLength] = charMap.fromCode(charMap.toCode(codePoint) - (tagLength xor tagKey.toInt()))
                        tagLength++
                    }
                    String(tagCodes, 0, tagLength)
                    // Posted asynchronously, like every postValue here, so observers see the
                    // failure after this call returns.
                    displayStateLiveData.postValue(PairingStartFailedState())
                    started = false
                }
                result = started
            }

            // Maps the app's stop-reason enum to the SDK enum one to one by name. Because the when
            // is used as an expression over the enum, adding a constant to ManualStopReasonEnum
            // stops this from compiling until it is mapped.
            24 -> {
                val stopReason = args[0] as ManualStopReasonEnum
                val txStateManager: IG7TxStateManagerClient = appCore.txStateManager
                val reason = when (stopReason) {
                    ManualStopReasonEnum.None -> ManualStopReason.None
                    ManualStopReasonEnum.Skip -> ManualStopReason.Skip
                    ManualStopReasonEnum.Other -> ManualStopReason.Other
                    ManualStopReasonEnum.BestTimingForMe -> ManualStopReason.BestTimingForMe
                    ManualStopReasonEnum.Inaccurate -> ManualStopReason.Inaccurate
                    ManualStopReasonEnum.NoReadings -> ManualStopReason.NoReadings
                    ManualStopReasonEnum.SensorFellOff -> ManualStopReason.SensorFellOff
                    ManualStopReasonEnum.Discomfort -> ManualStopReason.Discomfort
                }
                // As with calibration, true means the stop command was queued with no error and
                // false means queueStopSensor returned an error.
                val error: QueueCommandError? = txStateManager.queueStopSensor(reason)
                val queued: Boolean
                if (error != null) {
                    val errorName = error.name
                    val logKey = (SeedSource.seed() xor 0x2633).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        codes[length] = charMap.fromCode(logKey + logKey + length + charMap.toCode(codePoint))
                        length++
                    }
                    StringBuilder().append(String(codes, 0, length)).append(errorName).toString()
                    TextDecoder.decode("", (SeedRandom.seed() xor 0x7b2e).toShort(), (SeedRandom.seed() xor 0x219f).toShort())
                    queued = false
                } else {
                    queued = true
                }
                result = queued
            }

            // Launches HubLaunchBlock on appScope and returns null at once. The job is not kept,
            // so the caller cannot wait on it or cancel it.
            25 -> appScope.launch(block = HubLaunchBlock(this, null))

            // The caller's continuation resumes with Unit once the remove lambda completes.
            26 -> {
                val continuation = args[0] as Continuation<Unit>
                // Asks the transmitter to remove the pairing, then posts null to _sensorType. The
                // sensor type is cleared even when removePairing returns an error.
                val removePairing: suspend () -> Unit = {
                    val tagKey = (SeedValue.seed() xor 0x28e9).toShort()
                    val tagCodes = IntArray("".length)
                    val tagCursor = StringCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        val tableKey = KeyTable.KEYS[tagLength % KeyTable.KEYS.size]
                        val mixed = tableKey.toInt() xor (tagKey + tagKey + tagLength)
                        tagCodes[tagLength] = charMap.fromCode(mixed + charMap.toCode(codePoint))
                        tagLength++
                    }
                    String(tagCodes, 0, tagLength)
                    val currentState = displayStateLiveData.value
                    TokenDecoder.decode(
                        "",
                        (SeedKey.seed() xor 0xffffd856.toInt()).toShort(),
                        (SeedKey.seed() xor 0xfffff130.toInt()).toShort()
                    ) + currentState
                    val error: PairingControlError? = appCore.txStateManager.removePairing()
                    if (error != null) {
                        // The error name is read here, but the lambda carries on and still clears
                        // the sensor type below.
                        val errorName = error.name
                        WordDecoder.decode("", (SeedProvider.seed() xor 0x20f3).toShort(), (SeedProvider.seed() xor 0x7880).toShort()) + errorName
                    }
                    _sensorType.postValue(null)
                }
                // Returns COROUTINE_SUSPENDED or Unit, in the same way as case 1.
                result = removePairing.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Replaces previousTxState with a NotPaired state built from a CalculatedTime of 0L
            // and true. This overwrites whatever state was stored before.
            27 -> {
                val time = CalculatedTime(0L, true)
                val model = G7TxNotPairedModel(calculatedTime = time)
                previousTxState = TxState.NotPaired(model)
            }

            // Asks the injected auth manager to reset its token and returns Unit rather than null,
            // unlike the other cases that return nothing.
            28 -> {
                (InjectedValues.get(IAuthManager::class) as IAuthManager).resetToken()
                result = Unit
            }

            // The continuation is typed for String because retrieveToken yields the token. The
            // result is either that token or COROUTINE_SUSPENDED when the retrieval suspends.
            29 -> {
                val continuation = args[0] as Continuation<String>
                val retrieveToken: suspend () -> String = {
                    (InjectedValues.get(IAuthManager::class) as IAuthManager).retrieveToken()
                }
                result = retrieveToken.startCoroutineUninterceptedOrReturn(continuation)
            }

            30 -> {
                args[0] as String
                CodeDecoder.decode("", (SeedRandom.seed() xor 0x5fd7).toShort())
                val logKey = (SeedProvider.seed() xor 0x703e).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val charMap = CharCodeMap.forCodePoint(codePoint)
                    codes[length] = charMap.fromCode(logKey + logKey + logKey + length + charMap.toCode(codePoint))
                    length++
                }
                String(codes, 0, length)
            }

            // Reads the classic-watch flag's current value at call time. When the flag is off, the
            // supplied watch data is dropped without any other effect.
            31 -> {
                val watchData = args[0] as CacheEntry
                if (featureFlagRelay.isClassicWatchFeatureEnabled.value) {
                    // Launches the watch-data work on appScope with the entry captured, and
                    // returns null without waiting for it.
                    appScope.launch(block = WatchDataLaunchBlock(watchData, this, null))
                }
            }

            // Fire-and-forget like case 25: it launches HubUpdateBlock and returns null
            // immediately.
            32 -> appScope.launch(block = HubUpdateBlock(this, null))

            33 -> {
                MessageDecoder.decode("", (SeedProvider.seed() xor 0x1052).toShort(), (SeedProvider.seed() xor 0x70e4).toShort())
                val firstKey = (SeedRandom.seed() xor 0x69f0).toShort()
                val offsetKey = (SeedRandom.seed() xor 0x640d).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val charMap = CharCodeMap.forCodePoint(codePoint)
                    codes[length] = charMap.fromCode(firstKey + length + charMap.toCode(codePoint) - offsetKey)
                    length++
                }
                String(codes, 0, length)
            }

            // Cases 34 to 43 hand out the hub's own mutable holders and constructor dependencies
            // directly, so callers can post to or change them, not just read them.
            34 -> result = _alertSettingsPersistence

            35 -> result = _appInForeground

            36 -> result = glucoseKeyValueRepository

            37 -> result = keyValueDAOWrapper

            38 -> result = onBoardStateChecker

            39 -> result = _sensorType

            40 -> result = _unrecoverableLiveData

            41 -> result = userAlertsRepository

            42 -> result = userKeyValueRepository

            43 -> result = _watchData

            // The cast throws for null or non-Boolean input. The value reaches observers only
            // after the main thread handles the post.
            44 -> _appInForeground.postValue(args[0] as Boolean)

            // Reports calibration state only when the system is Operational and the transmitter is
            // Paired, passing that session's command results to isCalibrationPending. Every other
            // system or transmitter state gives CalibrationState.NONE.
            45 -> {
                val localSystemState = systemService.localSystemState
                result = if (localSystemState is CgmSystemState.Operational) {
                    val txState = localSystemState.txState
                    if (txState is TxState.Paired) {
                        isCalibrationPending(txState.txSessionState.commandResults)
                    } else {
                        CalibrationState.NONE
                    }
                } else {
                    CalibrationState.NONE
                }
            }

            // Clears the sensor type without touching the transmitter pairing, unlike case 26,
            // which also calls removePairing.
            46 -> _sensorType.postValue(null)

            // Removes the do-not-disturb rules whose names contain the app's rule name.
            47 -> {
                // Without notification-policy access the case does nothing, rather than calling
                // the zen-rule APIs, which require that access.
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    // A null map from the platform is treated as empty, so no rules are checked or
                    // removed.
                    val automaticZenRules: Map<String, AutomaticZenRule> = notificationManager.automaticZenRules ?: emptyMap()
                    val context = applicationContext
                    val resId = StringIds.zenRuleName
                    val classKey = (SeedStore.seed() xor 0x233f).toShort()
                    val classCodes = IntArray("".length)
                    val classCursor = StringCursor("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val codePoint = classCursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        classCodes[classLength] = charMap.fromCode(charMap.toCode(codePoint) - (classKey + classLength))
                        classLength++
                    }
                    // Class.forName throws ClassNotFoundException and getMethod throws
                    // NoSuchMethodException if the lookup fails. Neither is caught here, so both
                    // reach the caller.
                    val contextClass = Class.forName(String(classCodes, 0, classLength))
                    val method: Method = contextClass.getMethod(
                        PhraseDecoder.decode("", (RandomSource.seed() xor 0x7989).toShort(), (RandomSource.seed() xor 0x64a8).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    // Unwraps InvocationTargetException so the caller sees the exception the
                    // invoked method actually threw. The !! throws NullPointerException if that
                    // wrapper has no cause.
                    val invoked: Any? = try {
                        method.isAccessible = true
                        method.invoke(context, resId)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The invoked method's return value is cast to String and used as the text to
                    // search for in each rule name.
                    val ruleName = invoked as String
                    for ((key, rule) in automaticZenRules) {
                        val name: String = rule.name
                        // The match is a case-insensitive substring test, so a rule named "My Zen
                        // Rule" matches a search text of "zen rule". Every matching rule is
                        // removed, not only the first one.
                        if (name.contains(ruleName, ignoreCase = true)) {
                            val logger = developerLogger
                            val messageKey = (SeedStore.seed() xor 0x30c2).toShort()
                            val messageCodes = IntArray("".length)
                            val messageCursor = StringCursor("")
                            var messageLength = 0
                            while (messageCursor.hasNext()) {
                                val codePoint = messageCursor.nextCodePoint()
                                val charMap = CharCodeMap.forCodePoint(codePoint)
                                messageCodes[messageLength] = charMap.fromCode(
                                    charMap.toCode(codePoint) - (messageKey + messageKey + messageLength)
                                )
                                messageLength++
                            }
                            val message = StringBuilder().append(String(messageCodes, 0, messageLength)).append(key).toString()
                            val tagKey = (SeedProvider.seed() xor 0xf44).toShort()
                            val tagCodes = IntArray("".length)
                            val tagCursor = StringCursor("")
                            var tagLength = 0
                            while (tagCursor.hasNext()) {
                                val codePoint = tagCursor.nextCodePoint()
                                val charMap = CharCodeMap.forCodePoint(codePoint)
                                tagCodes[tagLength] = charMap.fromCode(
                                    charMap.toCode(codePoint) - (tagKey + tagKey + tagKey + tagLength)
                                )
                                tagLength++
                            }
                            // Logs each rule's id at info level before that rule is removed.
                            logger.i(String(tagCodes, 0, tagLength), message)
                            // Removal is by the map key, the rule id, not by the rule's display
                            // name.
                            notificationManager.removeAutomaticZenRule(key)
                        }
                    }
                }
            }

            // Stores the boolean as a key/value row through the DAO wrapper, inside a suspend
            // lambda that resumes the caller's continuation.
            48 -> {
                val enabled = args[0] as Boolean
                val continuation = args[1] as Continuation<Unit>
                val keyValueDAOWrapper = this.keyValueDAOWrapper
                val key = LiteralDecoder.decode("", (SeedProvider.seed() xor 0x684a).toShort())
                // Booleans are stored as the text "true" or "false"; case 102 parses such text
                // back with toBoolean.
                val value = enabled.toString()
                val insert: suspend () -> Unit = {
                    keyValueDAOWrapper.insert(KeyValue(key, value))
                }
                result = insert.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Replaces the foreground handler. The cast only checks for a no-argument function, so
            // a null argument throws.
            49 -> onAppInForegroundHandler = args[0] as () -> Unit

            // Starts share monitoring and resolves to true only for a Success whose value is a
            // non-empty String, or for an "already active" failure. onStarted runs on every
            // Success. onError runs only for other failures, and those return false.
            50 -> {
                val onStarted = args[0] as () -> Unit
                val onError = args[1] as (String) -> Unit
                val continuation = args[2] as Continuation<Boolean>
                val startMonitoring: suspend () -> Boolean = {
                    var started = true
                    val tag = ValueDecoder.decode("", (SeedStore.seed() xor 0x1897).toShort())
                    val startKey = (SeedValue.seed() xor 0x3e4e).toShort()
                    val startCodes = IntArray("".length)
                    val startCursor = StringCursor("")
                    var startLength = 0
                    while (startCursor.hasNext()) {
                        val codePoint = startCursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        val tableKey = KeyTable.KEYS[startLength % KeyTable.KEYS.size]
                        val mixed = tableKey.toInt() xor (startKey + startKey + startLength)
                        startCodes[startLength] = charMap.fromCode(mixed + charMap.toCode(codePoint))
                        startLength++
                    }
                    String(startCodes, 0, startLength)
                    when (val monitoringResult = shareRepository.startMonitoring()) {
                        is Result.Success -> {
                            val value = monitoringResult.value
                            val valueKey = (RandomSource.seed() xor 0x2b42).toShort()
                            val valueCodes = IntArray("".length)
                            val valueCursor = StringCursor("")
                            var valueLength = 0
                            while (valueCursor.hasNext()) {
                                val codePoint = valueCursor.nextCodePoint()
                                val charMap = CharCodeMap.forCodePoint(codePoint)
                                val tableKey = KeyTable.KEYS[valueLength % KeyTable.KEYS.size]
                                val mixed = valueKey + valueLength
                                valueCodes[valueLength] = charMap.fromCode(charMap.toCode(codePoint) - (tableKey.toInt() xor mixed))
                                valueLength++
                            }
                            StringBuilder().append(String(valueCodes, 0, valueLength)).append(value).toString()
                            developerLogger.d(
                                tag,
                                TokenDecoder.decode("", (SeedStore.seed() xor 0x5653).toShort(), (SeedStore.seed() xor 0x4ea0).toShort())
                            )
                            // Called before the value is checked, so a Success with a null or
                            // empty value still fires onStarted but resolves to false.
                            onStarted.invoke()
                            // A non-null value that is not a String makes the cast throw. An empty
                            // String counts as not started, so a value of "" gives false.
                            if (monitoringResult.value != null) {
                                val token = monitoringResult.value as String
                                if (token.length <= 0) {
                                    started = false
                                }
                            } else {
                                started = false
                            }
                        }

                        is Result.Failure -> {
                            // The failure reason must be a SecureNetworkingResult, or this cast
                            // throws. The formatted text is only used for the check below and for
                            // local text building.
                            val errorText = NetworkResultFormatter.errorText(monitoringResult.reason as SecureNetworkingResult)
                            // When the error text contains the ALREADY_ACTIVE error code,
                            // monitoring is treated as already running: started stays true and
                            // onError is not called.
                            if (errorText.contains(BarcodeType.ALREADY_ACTIVE.errorCode)) {
                                LabelDecoder.decode("", (SeedRandom.seed() xor 0x312c).toShort())
                            } else {
                                val firstKey = (SeedProvider.seed() xor 0x2ba3).toShort()
                                val stepKey = (SeedProvider.seed() xor 0x1d29).toShort()
                                val errorCodes = IntArray("".length)
                                val errorCursor = StringCursor("")
                                var errorLength = 0
                                while (errorCursor.hasNext()) {
                                    val codePoint = errorCursor.nextCodePoint()
                                    val charMap = CharCodeMap.forCodePoint(codePoint)
                                    val tableKey = KeyTable.KEYS[errorLength % KeyTable.KEYS.size]
                                    errorCodes[errorLength] = charMap.fromCode(
                                        charMap.toCode(codePoint) - (tableKey.toInt() xor (errorLength * stepKey + firstKey))
                                    )
                                    errorLength++
                                }
                                StringBuilder().append(String(errorCodes, 0, errorLength)).append(errorText).toString()
                                // onError receives a localized resource string, not the raw
                                // network error text.
                                onError.invoke(resourceProvider.getString(StringIds.startMonitoringError))
                                started = false
                            }
                        }
                    }
                    started
                }
                // Returns the Boolean outcome, or COROUTINE_SUSPENDED if startMonitoring suspends.
                result = startMonitoring.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Returns the whole days between the range's start and end. A null range, start or end
            // counts as 0 milliseconds.
            100 -> {
                val range = args[0] as DateRange2?
                var startTime = 0L
                val endDate: Date? = range?.endDate
                val endTime = endDate?.time ?: 0L
                if (range != null) {
                    val startDate: Date? = range.startDate
                    if (startDate != null) {
                        startTime = startDate.time
                    }
                }
                // toDays truncates toward zero. An end of 129_600_000 ms with a start of 0 gives
                // 1, not 2. A start of 86_400_000 with a null end gives -1.
                result = TimeUnit.MILLISECONDS.toDays(endTime - startTime)
            }

            // Same rule as case 45, but for a TxState supplied by the caller; a null or unpaired
            // state gives CalibrationState.NONE.
            101 -> {
                val state = args[0] as TxState?
                result = if (state is TxState.Paired) {
                    isCalibrationPending(state.txSessionState.commandResults)
                } else {
                    CalibrationState.NONE
                }
            }

            // Parses a stored flag text. Null gives false, and so does a text equal to the text
            // built in the loop. Any other text goes through toBoolean, which is true only for
            // "true" ignoring case, so "TRUE" gives true and "yes" gives false.
            102 -> {
                val text = args[0] as String?
                var enabled = false
                if (text != null) {
                    val valueKey = (SeedRandom.seed() xor 0x523c).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val charMap = CharCodeMap.forCodePoint(codePoint)
                        val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size]
                        val mixed = tableKey.toInt() xor (valueKey + valueKey + length)
                        codes[length] = charMap.fromCode(mixed + charMap.toCode(codePoint))
                        length++
                    }
                    if (text != String(codes, 0, length)) {
                        enabled = text.toBoolean()
                    }
                }
                result = enabled
            }

            else -> return super.baseDispatch(index, *args)
        }
        // Returns either a case's value, null for cases that set nothing, or COROUTINE_SUSPENDED
        // from the suspending cases. Callers that pass a continuation must check for that marker.
        return result
    }

    companion object
}
