/*
 * Bridges a continuous glucose monitoring core to the app's UI and to a paired watch, turning
 * transmitter, Bluetooth, time-loss and calibration state into LiveData and StateFlow values. Most
 * calls go through one integer-coded dispatcher, hubDispatch, which picks a branch from the code
 * modulo a divisor derived at runtime, so a wrapper's code only indirectly selects its branch.
 * updateDisplayValue turns Bluetooth, time-loss and transmitter state into one display state,
 * fills in session details and glucose lists, and posts them together. Watch sync functions
 * serialize phone state into CacheEntry objects for sendDataToWatch. The init block seeds
 * transmitter state and readings, then launches long-running collectors on appScope.
 */
package com.fendaria.phoenix.util

import android.app.AutomaticZenRule
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AlertKey
import app.ui.AppEducationProgressCollector2
import app.ui.AppForegroundCollector2
import app.ui.AuthStatusCollector3
import app.ui.BarcodeType
import app.ui.BleNotAuthorizedDisplayState
import app.ui.BleNotSupportedDisplayState
import app.ui.BleOffDisplayState
import app.ui.BleResettingDisplayState
import app.ui.BleStateCollectLambda
import app.ui.CacheEntry
import app.ui.CalibrationResetCoroutine
import app.ui.CharCodeMap
import app.ui.CharCodec
import app.ui.CodeDecoder
import app.ui.CodePointIterator
import app.ui.CompositeStateCollector
import app.ui.ConflictDetailsCollector
import app.ui.CoroutineDispatchers
import app.ui.DateRange2
import app.ui.DisplayState
import app.ui.DisplayStateCollector2
import app.ui.DisplayStateObserver
import app.ui.ExpirationSnapshot
import app.ui.ExpressEducationState
import app.ui.FoundTransmitterCountSaver
import app.ui.G7EventsCollectLambda
import app.ui.GlucoseReading
import app.ui.InSessionDisplayState
import app.ui.InvalidSessionDisplayState
import app.ui.JobScheduler
import app.ui.KeyDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.KeyValueWatcher
import app.ui.LabelDecoder
import app.ui.LiteralDecoder
import app.ui.ManualStopReasonEnum
import app.ui.RecentEventsLoader
import app.ui.ResetCalibrationInProgress
import app.ui.MarkerAnnotation
import app.ui.MaskSeed
import app.ui.MessageDecoder
import app.ui.NameDecoder
import app.ui.NetworkResultFormatter
import app.ui.NotPairedDisplayState
import app.ui.OffsetSeed
import app.ui.PairingDisplayState
import app.ui.PairingFailedState
import app.ui.PairingProgressState
import app.ui.PairingStartFailedState
import app.ui.PairingTimedOutDisplayState
import app.ui.PhoneStateInfo
import app.ui.PhraseDecoder
import app.ui.RandomSource
import app.ui.SeedHolder
import app.ui.SeedKey
import app.ui.SeedProvider
import app.ui.SeedRandom
import app.ui.SeedSource
import app.ui.SeedStore
import app.ui.SeedTable
import app.ui.SeedValue
import app.ui.SensorDetails
import app.ui.SensorExpiredDisplayState
import app.ui.SensorReadingAdapter
import app.ui.SensorType
import app.ui.SessionEndedDisplayState
import app.ui.SessionStoppedDisplayState
import app.ui.ShiftSeed
import app.ui.SignalLossDisplayState
import app.ui.SingletonState
import app.ui.StabilityMarker11
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringHolder3
import app.ui.StringIds
import app.ui.SymbolDecoder
import app.ui.syncUnitsOfMeasure
import app.ui.TextDecoder
import app.ui.TimeLossDisplayState
import app.ui.TokenDecoder
import app.ui.UiStateBase
import app.ui.UserAlertsCollector
import app.ui.ValueDecoder
import app.ui.WatchPassThroughSyncCoroutine
import app.ui.WatchPayloadSender
import app.ui.WarmupDisplayState
import app.ui.WarmupWindowResolver
import app.ui.WordDecoder
import app.ui.getEgvMgdl
import app.ui.getPredictedEgvMgdl
import app.ui.getTrendArrow
import app.ui.toDate
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.OperationalState
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.DisplayType
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandResult
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandType
import com.fendaria.cgmfoundation.systemstate.txsessionstate.commandResults
import com.fendaria.cgmfoundation.systemstate.txsessionstate.expirationInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.pendingUserCommands
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isCalibrationPending
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isInSession
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isSignalLoss
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorStartTime
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.model.SensorPairingInformation
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.txstatemanager.PairingControlError
import com.fendaria.coresdk.cgmkit.txstatemanager.QueueCommandError
import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.coresdk.g7txkit.txservice.models.G7TxNotPairedModel
import com.fendaria.coresdk.g7txkit.txstatemanager.IG7TxStateManagerClient
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.heartbeat.HeartbeatProvider
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.gson.Gson
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function0
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * This class is in charge of synchronization between Core and Core's consumers by providing LiveData
 * objects.
 */
class G7CgmCoreLiveDataHub @Inject internal constructor(
    val appCore: G7Core,
    val timeProvider: IFendariaTimeProvider,
    internal val blePermissionMonitor: BlePermissionMonitor,
    val bleStateMonitor: IBleStateMonitor,
    val appScope: CoroutineScope,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val applicationContext: Context,
    val restrictionManager: INotificationRestrictionManager,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    val userKeyValueRepository: UserKeyValueRepository,
    val userAlertsRepository: UserAlertsRepository,
    val onBoardStateChecker: OnBoardStateChecker,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    val heartbeatProvider: HeartbeatProvider,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    val resourceProvider: ResourceProvider,
    val shareRepository: IShareRepository,
    val developerLogger: IDeveloperLogger,
    val resources: Resources,
    val featureFlagRelay: GCSFeatureFlagRelay,
    val phoneConflictChecker: PhoneConflictChecker,
    val settingsService: ISettingsService,
    val appCompatRepo: AppCompatRepository,
    val appEducationProgressUseCase: AppEducationProgressUseCase,
    val systemManagerProvider: ISystemManagerProvider,
    val systemService: ICgmSystemService,
    val eventsDataService: IEventsDataService
) : CgmCoreLiveDataHub() {

    /**
     * Holds the companion's string constants; none of them is read by the code in this class.
     */
    companion object {
        const val TAG = ""

        const val GLUCOSE_PREVIOUS_COUNT = ""

        const val WEAROS_DATA = ""

        const val REQUEST_WEAROS_DATA = ""

        const val REQUEST_WARMUP_SNAPSHOT = ""

        const val PHONE_APP_DATA_PASSTHROUGH_KEY = ""

        const val IS_ONBOARDING_KEY = ""

        const val PHONE_CONFLICT = ""

        const val VALIDATE_PHONE_CONFLICTS_DATA = ""

        const val VALIDATE_ONBOARDING_FLAG = ""

        const val PHONE_SNAPSHOT = ""

        const val EXPRESS_ONBOARDING_STATUS = ""

        const val REQUEST_EXPRESS_ONBOARDING_STATE = ""

        const val CALIBRATION_IN_PROGRESS = ""
    }

    /**
     * Latest time-loss state. onTxStateChanged passes it into convertToDisplayState together with
     * bluetoothState. It starts as Inactive, so no time-loss screen is chosen until something
     * assigns Active.
     */
    var timeLossState = TimeLossState.Inactive

    /**
     * Last known Bluetooth state. It starts as Init, which updateDisplayValue handles the same way
     * as Available, so the transmitter state decides the screen before any Bluetooth event
     * arrives.
     */
    var bluetoothState: BleState = BleState.Init

    /**
     * Set back to false each time the initiate-pairing branch runs, before the pairing call,
     * whether that call then succeeds or fails.
     */
    var showPairedSuccessfullyState: Boolean = false

    /**
     * Pairing timeout converted from seconds to milliseconds. For example, a configured 120
     * seconds becomes 120000 ms. Both convertPairingToDisplayState and the Pairing branch of
     * updateDisplayValue compare the elapsed pairing time against it.
     */
    private val pairingTimeoutInMillis = TimeUnit.SECONDS.toMillis(
        OnboardConfig.BT_PAIR_CODE_RECEIVED_TO_BT_PAIR_STATE_TIMEOUT
    )

    // Pairing code last handed to the wearable
    var wearablePairingCode: String? = null

    /**
     * The one timer shared by all pairing paths. The pairing conversions start it with the
     * remaining time. The cancel-pairing branch, the in-session branch of updateDisplayValue and
     * both reset helpers stop it, so a late PairingTimedOutDisplayState is not posted after those
     * events.
     */
    private val pairingTimeout: JobScheduler = JobScheduler()

    /**
     * Backing LiveData for sensorType. The remove-pairing branch and the resetSensorType branch
     * post null to it, which clears the sensor type that observers see.
     */
    val _sensorType = MutableLiveData<SensorType?>()

    /**
     * Read-only view of _sensorType, so outside callers can observe the value but not post to it.
     */
    val sensorType: LiveData<SensorType?>
        get() = _sensorType

    /**
     * Starts as true, so the hub assumes the app is in the foreground until a value is posted.
     * setHeartbeatAlarmIfNeeded reads this to decide whether to schedule the heartbeat alarm.
     */
    val _appInForeground = MutableLiveData(true)

    /**
     * Read-only view of _appInForeground. setHeartbeatAlarmIfNeeded treats a null value here as
     * background.
     */
    val appInForeground: LiveData<Boolean>
        get() = _appInForeground

    /**
     * Created without an initial value, so observers get nothing until a settings object is first
     * posted.
     */
    val _alertSettingsPersistence = MutableLiveData<AlertSettingsPersistence>()

    /**
     * Read-only view of _alertSettingsPersistence.
     */
    val alertSettingsPersistence: LiveData<AlertSettingsPersistence>
        get() = _alertSettingsPersistence

    /**
     * Starts as a no-op. The dispatcher branch that takes a () -> Unit replaces it, and
     * callOnAppInForegroundHandler invokes whichever handler is stored at that moment.
     */
    var onAppInForegroundHandler: () -> Unit = {}

    /**
     * A MutableStateFlow must always hold a value, so this one is built with an initial
     * CacheEntry. It is exposed read-only as watchData.
     */
    val _watchData = MutableStateFlow(CacheEntry(key = ""))

    /**
     * Starts as null. The watch-sync functions count app education as complete only when this
     * value is a SingletonState, and collectAppEducationProgress resends the express state on
     * every emission.
     */
    val appEducationProgressState: MutableStateFlow<StabilityMarker11?> = MutableStateFlow(null)

    /**
     * Looked up once at construction and cast to NotificationManager. The do-not-disturb rule
     * cleanup uses it both to check policy access and to remove rules.
     */
    val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Transmitter state most recently passed to onTxStateChanged, or the one seeded in init.
     * sendWarmupMinutesToWatch falls back to it when no warmup minutes are stored.
     */
    var currentTxState: TxState? = null

    /**
     * Last transmitter state that was not NotPaired. updateDisplayValue reads it to tell a
     * NotPaired that follows a pairing attempt from any other NotPaired.
     */
    var previousTxState: TxState? = null

    /**
     * Starts as false. It is exposed read-only as unrecoverableLiveData and handed out raw by a
     * dispatcher branch.
     */
    val _unrecoverableLiveData = MutableLiveData(false)

    // Runs the hub's calls by index; any other index goes to the base class.
    @Suppress("UNCHECKED_CAST")
private fun hubDispatch(code: Int, vararg args: Any?): Any? {
        // Stays null for branches that only act, such as the ones that post values or launch
        // coroutines, and for the else branch.
        var result: Any? = null
        // The branch index is the code modulo the constant xor a runtime seed, so the same code
        // can select a different branch if the seed changes. Kotlin % keeps the sign of the
        // dividend, so a negative code gives a negative index, which falls to else. A divisor of
        // zero makes % throw ArithmeticException. The else branch returns null directly; it does
        // not defer to the base class.
        when (val index = code % (0xbe4e639f.toInt() xor SeedProvider.seed())) {
            // Cancels an in-progress pairing. Suspend branches like this one receive the caller's
            // Continuation as args[0] and return either the lambda's result or
            // COROUTINE_SUSPENDED.
            1 -> {
                val continuation = args[0] as Continuation<Unit>
                // Reads the current display state, asks the transmitter state manager to cancel
                // pairing, stops the pairing timer, and then republishes the pairing screen with a
                // second argument of true.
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
                        // A non-null error only adds its name to a locally built message. The
                        // timer is still cancelled and the display state is still rewritten below.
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
                        // Only PairingProgressState and PairingFailedState are rewritten here. For
                        // any other current display state, the cancel leaves the screen as it is.
                        val progressState = displayStateLiveData.value as PairingProgressState
                        // A failed cancel becomes PairingFailedState and a successful one becomes
                        // PairingProgressState. Both keep the pairing code and pass true as the
                        // second argument.
                        val newState: PairingDisplayState = if (error != null) {
                            PairingFailedState(progressState.code, true)
                        } else {
                            PairingProgressState(progressState.code, true)
                        }
                        // postValue hands the value to the main thread, so a read of
                        // displayStateLiveData.value straight after this may still return the old
                        // state.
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
                        // Same rewrite as the progress case above, but starting from a failed
                        // pairing screen, so a retried cancel still ends in either a failed or a
                        // progress state.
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
                // startCoroutineUninterceptedOrReturn runs the lambda on the current thread with
                // the caller's continuation, without a dispatcher hop. It returns
                // COROUTINE_SUSPENDED if the lambda suspends.
                result = cancelPairing.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Looks up IAuthManager from InjectedValues on every call instead of holding a
            // reference, and returns its current authStatus.
            2 -> result = (InjectedValues.get(IAuthManager::class) as IAuthManager).authStatus

            4 -> result = getcalibrationState

            17 -> result = scannedDevicesCount

            // Always yields false. The cast only checks that args[0] is a String and throws
            // ClassCastException if it is not.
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

            // Passes the application context, not an activity, to the Bluetooth permission check
            // and returns the Boolean that check gives.
            21 -> result = blePermissionMonitor.permissionGranted(applicationContext)

            // Queues a calibration with the given Mgdl value. It yields true when the state
            // manager returns no error and false otherwise, so a false result only means the
            // command was not queued.
            22 -> {
                val mgdl = args[0] as Mgdl
                // queueCalibrateSensor reports failure as a returned QueueCommandError rather than
                // by throwing, and null means the command was accepted into the queue.
                val error: QueueCommandError? = appCore.txStateManager.queueCalibrateSensor(mgdl)
                val queued: Boolean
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

            // Starts pairing with a pairing code and an optional detail string, and yields true
            // unless initiatePairing returns an error.
            23 -> {
                val pairingCode = args[0] as String
                val pairingDetail = args[1] as String?
                showPairedSuccessfullyState = false
                // Runs after showPairedSuccessfullyState is cleared, so a success flag from an
                // earlier attempt never survives into this one.
                val error: InitiatePairingError? = appCore.txStateManager.initiatePairing(pairingCode, pairingDetail)
                var started = true
                // On error, a message is assembled from the error, the code and the detail, then
                // the UI is moved to PairingStartFailedState.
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
                    // Posts the failure screen for any InitiatePairingError without telling the
                    // error kinds apart.
                    displayStateLiveData.postValue(PairingStartFailedState())
                    started = false
                }
                // Defaults to true and is switched to false only on the error path, so no error
                // means pairing was started.
                result = started
            }

            // Stops the sensor session. The app-level reason enum is mapped one-to-one onto the
            // core's ManualStopReason, with the same mapping as
            // convertManualStopReasonFromRawType.
            24 -> {
                val stopReason = args[0] as ManualStopReasonEnum
                val txStateManager: IG7TxStateManagerClient = appCore.txStateManager
                // The when covers every enum entry with no else branch, so adding a
                // ManualStopReasonEnum entry stops this from compiling until it is mapped.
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
                // Like calibration, queueStopSensor reports refusal as a returned error rather
                // than an exception, and a null error yields true.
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

            // Launches the recent-events loader on appScope and returns at once. The Job is not
            // stored, so result stays null.
            25 -> appScope.launch { RecentEventsLoader(this@G7CgmCoreLiveDataHub).load() }

            // Removes the pairing. Like cancel, this runs as an uninterceptedly started suspend
            // lambda on the caller's continuation.
            26 -> {
                val continuation = args[0] as Continuation<Unit>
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
                        val errorName = error.name
                        WordDecoder.decode("", (SeedProvider.seed() xor 0x20f3).toShort(), (SeedProvider.seed() xor 0x7880).toShort()) + errorName
                    }
                    _sensorType.postValue(null)
                }
                result = removePairing.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Resets previousTxState to a NotPaired state stamped at epoch 0 with isCertain true,
            // the same shape init uses when the core has no transmitter state.
            27 -> {
                val time = CalculatedTime(0L, true)
                val model = G7TxNotPairedModel(timestamp = time)
                previousTxState = TxState.NotPaired(model)
            }

            // Suspends through IAuthManager.resetToken with the caller's continuation, so the
            // caller resumes when the reset finishes.
            28 -> {
                val continuation = args[0] as Continuation<Unit>
                val resetToken: suspend () -> Unit = {
                    (InjectedValues.get(IAuthManager::class) as IAuthManager).resetToken()
                }
                result = resetToken.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Returns the token from IAuthManager.retrieveToken, or null, by resuming the caller's
            // Continuation<String?>.
            29 -> {
                val continuation = args[0] as Continuation<String?>
                val retrieveToken: suspend () -> String? = {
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

            // Sends the entry to the watch only while the classic-watch feature flag is on. With
            // the flag off, the entry is silently dropped.
            31 -> {
                val watchData = args[0] as CacheEntry
                if (featureFlagRelay.isClassicWatchFeatureEnabled.value) {
                    // The send runs in its own coroutine on appScope, so the caller never waits on
                    // watch I/O.
                    appScope.launch { WatchPayloadSender(watchData, this@G7CgmCoreLiveDataHub).send() }
                }
            }

            // collectLatest cancels the running sync whenever the classic-watch flag emits a new
            // value, so only the sync for the latest flag value runs to completion.
            32 -> appScope.launch {
                featureFlagRelay.isClassicWatchFeatureEnabled.collectLatest { enabled ->
                    WatchPassThroughSyncCoroutine(this@G7CgmCoreLiveDataHub)(enabled)
                }
            }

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

            // Branches from here to _watchData hand out the hub's backing LiveData, flows or
            // repositories as plain values, for callers that cast them back to their types.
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

            // Posts the foreground flag asynchronously. The cast throws ClassCastException if
            // args[0] is not a Boolean.
            44 -> _appInForeground.postValue(args[0] as Boolean)

            // Works out the calibration state from the core's local system state. Anything other
            // than an Operational system with a Paired transmitter yields NONE without looking at
            // command results.
            45 -> {
                val localSystemState = systemService.localSystemState
                result = if (localSystemState is CgmSystemState.Operational) {
                    val txState = localSystemState.txState
                    if (txState is TxState.Paired) {
                        // Delegates to isCalibrationPending, which looks up the transmitter state
                        // again itself and may launch calibration-reset coroutines.
                        isCalibrationPending(txState.txSessionState.commandResults)
                    } else {
                        CalibrationState.NONE
                    }
                } else {
                    CalibrationState.NONE
                }
            }

            // Clears the sensor type, the same as the last step of remove-pairing but without
            // touching the pairing.
            46 -> _sensorType.postValue(null)

            // Removes the do-not-disturb rules whose names contain the app's rule name.
            47 -> {
                // Without notification-policy access the branch does nothing at all, since the
                // rules can be neither listed nor removed.
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    // A null rule map is treated as empty, so the loop below simply does not run.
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
                    // The rule name comes from reflection: a class is loaded by a name built at
                    // runtime, and its one-int-parameter method is invoked on the application
                    // context with StringIds.zenRuleName.
                    val contextClass = Class.forName(String(classCodes, 0, classLength))
                    val method: Method = contextClass.getMethod(
                        PhraseDecoder.decode("", (RandomSource.seed() xor 0x7989).toShort(), (RandomSource.seed() xor 0x64a8).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    // Reflection wraps anything the target method throws in
                    // InvocationTargetException. The catch rethrows the underlying cause so
                    // callers see the original exception. The !! throws NullPointerException if
                    // that cause is null.
                    val invoked: Any? = try {
                        method.isAccessible = true
                        method.invoke(context, resId)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // Throws ClassCastException if the reflected method returns something other
                    // than a String.
                    val ruleName = invoked as String
                    for ((key, rule) in automaticZenRules) {
                        val name: String = rule.name
                        // The match is a case-insensitive substring test, so any rule whose name
                        // contains the resource string is removed, not only an exact match.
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
                            logger.i(String(tagCodes, 0, tagLength), message)
                            // Removes the rule by its map key, which is the id the notification
                            // manager uses for automatic zen rules, and logs that id just before.
                            notificationManager.removeAutomaticZenRule(key)
                        }
                    }
                }
            }

            // Stores the enabled flag as the text "true" or "false" under a key built at runtime.
            // Parsers such as parseBooleanValue later read it back with String.toBoolean.
            48 -> {
                val enabled = args[0] as Boolean
                val continuation = args[1] as Continuation<Unit>
                val keyValueDAOWrapper = this.keyValueDAOWrapper
                val key = LiteralDecoder.decode("", (SeedProvider.seed() xor 0x684a).toShort())
                val value = enabled.toString()
                // Captures key and value before the suspend lambda is started, so the insert sees
                // the values from when the call was made.
                val insert: suspend () -> Unit = {
                    keyValueDAOWrapper.insert(KeyValue(key, value))
                }
                result = insert.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Replaces the stored foreground handler with an unchecked cast. A mismatched function
            // type shows up only later, when callOnAppInForegroundHandler invokes it.
            49 -> onAppInForegroundHandler = args[0] as () -> Unit

            // Starts share monitoring. args holds an on-started callback, an error callback taking
            // a message, and the caller's Continuation<Boolean>.
            50 -> {
                val onStarted = args[0] as () -> Unit
                val onError = args[1] as (String) -> Unit
                val continuation = args[2] as Continuation<Boolean>
                // Yields true unless the result is a Success whose value is null or empty, or a
                // Failure other than an already-active error.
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
                            // The success value is added to a local message. The logger is then
                            // called with a tag and a fixed message.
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
                            // The on-started callback runs for every Success, including one whose
                            // token then turns the result to false.
                            onStarted.invoke()
                            if (monitoringResult.value != null) {
                                // Throws ClassCastException if a non-null success value is not a
                                // String. Only length 0 counts as empty here.
                                val token = monitoringResult.value as String
                                if (token.length <= 0) {
                                    started = false
                                }
                            } else {
                                started = false
                            }
                        }

                        is Result.Failure -> {
                            // The failure reason is cast to SecureNetworkingResult, which throws
                            // ClassCastException for any other reason type, and is then formatted
                            // into error text.
                            val errorText = NetworkResultFormatter.errorText(monitoringResult.reason as SecureNetworkingResult)
                            // An error whose text contains the already-active code is not reported
                            // to onError and leaves started true. Monitoring that is already
                            // running is therefore treated as a successful start.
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
                                // Only other failures reach the user: onError receives the
                                // localized start-monitoring error string, not the raw network
                                // text.
                                onError.invoke(resourceProvider.getString(StringIds.startMonitoringError))
                                started = false
                            }
                        }
                    }
                    started
                }
                // Starts the monitoring lambda on the caller's continuation. The Boolean reaches
                // the caller directly, or through the continuation if the lambda suspends.
                result = startMonitoring.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Gives the whole days between a range's start and end dates. A null range, or a null
            // date, counts as 0 ms.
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
                // toDays truncates. Start 0 and end 259,200,000 ms give 3, and 1.9 days gives 1. A
                // null end with a set start gives a negative result, for example start 86,400,000
                // gives -1.
                result = TimeUnit.MILLISECONDS.toDays(endTime - startTime)
            }

            // Calibration state for a given transmitter state. Anything but Paired, null included,
            // yields NONE.
            101 -> {
                val state = args[0] as TxState?
                result = if (state is TxState.Paired) {
                    isCalibrationPending(state.txSessionState.commandResults)
                } else {
                    CalibrationState.NONE
                }
            }

            // Parses a stored Boolean text. Null yields false, and so does text equal to a
            // sentinel built at runtime.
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
                        // String.toBoolean is true only for "true", ignoring case. "TRUE" gives
                        // true, while "1" or "yes" gives false.
                        enabled = text.toBoolean()
                    }
                }
                result = enabled
            }

            // No other call goes through this dispatcher
            else -> return null
        }
        return result
    }

  /**
   * Fetches readings for the time window from the system service. It keeps those whose algorithm
   * state is InSession and nominal, and converts each into a GlucoseReading with value, trend,
   * timestamp and predicted value.
   */
  public override fun getGlucoseReadings(start: Date, end: Date): List<GlucoseReading> {
    // The Date bounds are passed as epoch milliseconds. Any inclusivity at the ends is decided by
    // the system service.
    val sensorReadings = systemService.getSensorReadings(
        start.getTime(), end.getTime())
    val entries = when (sensorReadings) {
      is Result.Success -> {
        sensorReadings.value.filter {
          it.algorithmState is TxAlgorithmState.InSession
        }
      }
      is Result.Failure -> {
        // A failed fetch gives an empty list rather than an error, so callers cannot tell a
        // failure from a window with no readings.
        emptyList<SensorReading>()
      }
    }

    // The nominal filter is applied after the in-session filter, so warmup, invalid or non-nominal
    // readings never reach the UI list.
    return entries.filter { it.isNominal }.map {
        GlucoseReading(
            getEgvMgdl(it),
            getTrendArrow(it),
            it.sensorReadingTimestamp.toDate(),
            getPredictedEgvMgdl(it))
      }
  }

  /**
   * This wrapper, like those below, passes a fixed code and its arguments to hubDispatch and casts
   * the result. The branch that runs is code modulo the runtime divisor. A null result makes the
   * non-null cast throw.
   */
  public override fun pairTransmitter(transmitterId: String): Boolean = hubDispatch(293924,
      transmitterId) as Boolean

    /**
     * Retrying forwards only the transmitter id and ignores the dispatcher's result.
     */
    public override fun retryPairing(transmitterId: String) {
    hubDispatch(526608, transmitterId)
  }

    /**
     * Marked for tests. It forwards with no arguments.
     */
    @VisibleForTesting
public override fun resetPreviousTxState() {
    hubDispatch(12273)
  }

    /**
     * suspendCoroutineUninterceptedOrReturn hands the raw continuation to the dispatcher. Whatever
     * the dispatcher returns, COROUTINE_SUSPENDED or a value, decides whether this call suspends.
     */
    public override suspend fun removePairing() {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      hubDispatch(722540, continuation)
    }
  }

    /**
     * Same suspend hand-off as removePairing, with a different code.
     */
    public override suspend fun cancelPairing() {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      hubDispatch(612301, continuation)
    }
  }

  /**
   * Passes the transmitter id and the optional sensor code positionally. The code 23 is reduced
   * modulo the runtime divisor like every other code.
   */
  public override fun queueStartSensor(transmitterId: String, optionalSensorCode: String?): Boolean =
      hubDispatch(23, transmitterId, optionalSensorCode) as Boolean

    /**
     * Forwards the app-level stop reason. The dispatcher branch maps it to the core's type.
     */
    public override fun queueStopSensor(manualStopReason: ManualStopReasonEnum): Boolean =
      hubDispatch(600078, manualStopReason) as Boolean

    /**
     * The Mgdl value is passed unchanged. The result is true only if the calibration command was
     * queued.
     */
    public override fun queueCalibrateSensor(currentBgMgdl: Mgdl): Boolean = hubDispatch(342910,
      currentBgMgdl) as Boolean

    /**
     * Checks Bluetooth permission through the dispatcher, without caching the answer.
     */
    public override fun permissionGranted(): Boolean = hubDispatch(97989) as Boolean

    /**
     * The dispatcher runs on every property read, so repeated reads may hit the dispatcher each
     * time rather than a stored field.
     */
    override val sensorsCount: MutableLiveData<Int>
        get() = hubDispatch(428627) as
MutableLiveData<Int>

    /**
     * The dispatcher result is cast to AuthStatus, which throws if the branch reached returns
     * null.
     */
    public override fun currentAuthStatus(): AuthStatus = hubDispatch(73478) as AuthStatus

    /**
     * Forwards with no arguments and ignores the result.
     */
    public override fun userEnteredSensorCode() {
    hubDispatch(293937)
  }

    /**
     * Also called from init, so the displayable events get refreshed once when the hub is created.
     */
    public override fun refreshDisplayableEvents() {
    hubDispatch(1200133)
  }

    /**
     * Test-visible entry point. It forwards with no arguments.
     */
    @VisibleForTesting
public fun restoreDND() {
    hubDispatch(747053)
  }

    /**
     * Resolved through the dispatcher on every read, like sensorsCount.
     */
    override val calibrationState: MutableLiveData<CalibrationState>
        get() = hubDispatch(991930) as MutableLiveData<CalibrationState>

    /**
     * Suspend hand-off: the dispatcher gets the continuation, and the caller resumes when the
     * token reset completes.
     */
    public override suspend fun resetToken() {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      hubDispatch(1028692, continuation)
    }
  }

  /**
   * Returns the token, or null, through the dispatcher's continuation handling.
   */
  public override suspend fun retrieveToken(): String? =
      suspendCoroutineUninterceptedOrReturn { continuation -> hubDispatch(1065431, continuation) }

    /**
     * Forwards the entry. The branch that sends to the watch checks the classic-watch flag first.
     */
    public override fun sendDataToWatch(cacheEntry: CacheEntry) {
    hubDispatch(465379, cacheEntry)
  }

    /**
     * Called at the end of init, after all collectors have been launched.
     */
    public override fun subscribeToWatchData() {
    hubDispatch(1163402)
  }

    /**
     * Forwards the flag to the dispatcher. The branch that posts foreground state uses postValue,
     * so observers see it asynchronously.
     */
    public fun isAppInForeground(inForeground: Boolean) {
    hubDispatch(379670, inForeground)
  }

    /**
     * This overload takes no arguments and asks the dispatcher. The overload with a command list
     * below works the result out directly.
     */
    public fun isCalibrationPending(): CalibrationState = hubDispatch(1163415) as CalibrationState

    /**
     * Forwards with no arguments. The dispatcher branch that clears the sensor type posts null.
     */
    public fun resetSensorType() {
    hubDispatch(661330)
  }

    /**
     * Suspends until the stored flag is written, because the continuation is handed to the
     * dispatcher along with the flag.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
public suspend fun setCalibrationInprogress(inProgress: Boolean) {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      hubDispatch(808284, inProgress, continuation)
    }
  }

  /**
   * The two callbacks and the continuation are passed in that order, matching the positions the
   * share-monitoring branch reads them from.
   */
  public suspend fun startMonitoring(
    callback: () -> Unit,
    messageCallback: (String) -> Unit,
  ): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
    hubDispatch(330692, callback, messageCallback, continuation)
  }

    // Every call is routed through the class's shared dispatcher.
  public fun dispatch(
    what: Int,
    vararg args: Any?,
  ): Any? = hubDispatch(what, *args)

    /**
     * Private helpers from here on pass their arguments to dispatch with a fixed code and cast the
     * result to their declared type.
     */
    private fun calculateSensorDays(range: DateRange2): Long =
        dispatch(12346, range) as Long

    private fun checkCalibrationPending(txState: TxState): CalibrationState? =
        dispatch(979781, txState) as CalibrationState?

    private fun convertStringToBoolean(value: String): Boolean =
        dispatch(1102242, value) as Boolean

    /**
     * onTxStateChanged uses this. A null result leaves the restriction manager's display state
     * unchanged.
     */
    fun convertToDisplayState(
        bleState: BleState,
        txState: TxState?,
        timeLossState: TimeLossState,
    ): UiStateBase? =
        dispatch(820585, bleState, txState, timeLossState) as UiStateBase?

    private fun getBluetoothUnavailableDisplayState(unavailable: BleState.Unavailable): UiStateBase? =
        dispatch(1175721, unavailable) as UiStateBase?

    private fun getDisplayStateForTxInSession(inSessionState: TxInSessionState): UiStateBase? =
        dispatch(245026, inSessionState) as UiStateBase?

    private fun getDisplayStateForTxOutOfSession(outOfSession: TxSessionState.OutOfSession): UiStateBase? =
        dispatch(61337, outOfSession) as UiStateBase?

    private fun getDisplayStateForTxPairing(pairing: TxState.Pairing): UiStateBase? =
        dispatch(685884, pairing) as UiStateBase?

    private fun getDisplayStateIfTimeLossDetected(timeLossState: TimeLossState): UiStateBase? =
        dispatch(269522, timeLossState) as UiStateBase?

    private fun getElapsedTxPairingTimeInMillis(pairing: TxState.Pairing): Long =
        dispatch(1151235, pairing) as Long

    /**
     * Like the first half of getGlucoseReadings: it keeps in-session readings as raw SensorReading
     * values, without the nominal filter, and turns a failure into an empty list.
     */
    private fun getInSessionGlucoseReadings(from: Date, to: Date): List<SensorReading> =
        when (val sensorReadings = systemService.getSensorReadings(from.time, to.time)) {
            is Result.Success -> sensorReadings.value.filter {
                it.algorithmState is TxAlgorithmState.InSession
            }
            is Result.Failure -> emptyList()
        }

    /**
     * The window runs from 24 hours before the provider's current date up to that date. Init and
     * updateDisplayValue use it to fill the glucose lists.
     */
    private fun getLatest24HoursGlucoseReadings(): List<GlucoseReading> {
        val currentDate = timeProvider.currentDate
        // Both bounds come from the same currentDate value, so the window is exactly 24 hours
        // long.
        return getGlucoseReadings(currentDate.subtract(24L, TimeUnit.HOURS), currentDate)
    }

    /**
     * May return null. sendWarmupMinutesToWatch then falls back to 0.
     */
    private fun getWarmupTimeLeftInMinutes(txState: TxState): Long? =
        dispatch(1138992, txState) as Long?

    fun isCalibrationPending(userCommandResults: List<UserCommandResult>?): CalibrationState {
        // Only the first Calibrate result in the list is used, and a null list behaves like one
        // with no Calibrate result.
        val calibrationResult = userCommandResults?.firstOrNull { it.type == UserCommandType.Calibrate }
        // Reads the transmitter state from the system service again instead of from the list's
        // source, so the pending check reflects the latest core state.
        val txState = systemService.localSystemState.txState
        if (txState is TxState.Paired) {
            val pendingUserCommands = txState.txSessionState.pendingUserCommands
            // A calibration still pending in the core wins over any result in the list.
            if (pendingUserCommands?.isCalibrationPending == true) {
                return CalibrationState.IN_PROGRESS
            }
            return when {
                // Paired with no pending calibration and no Calibrate result gives NONE.
                calibrationResult == null -> CalibrationState.NONE
                // An accepted calibration launches a reset coroutine before returning COMPLETED,
                // so the state can go back after being read.
                calibrationResult.accepted -> {
                    appScope.launch { CalibrationResetCoroutine(this@G7CgmCoreLiveDataHub) }
                    CalibrationState.COMPLETED
                }
                else -> {
                    // A rejected calibration also launches a reset, and returns NOT_USED.
                    appScope.launch { ResetCalibrationInProgress(this@G7CgmCoreLiveDataHub).reset() }
                    CalibrationState.NOT_USED
                }
            }
        }
        // Any transmitter state other than Paired, null included, gives IN_PROGRESS here, unlike
        // the dispatcher branches that give NONE.
        return CalibrationState.IN_PROGRESS
    }

    /**
     * Takes the pairing error and two strings and forwards them through dispatch.
     */
    private fun isPairingResultSuccessful(error: InitiatePairingError, first: String, second: String): Boolean =
        dispatch(477710, error, first, second) as Boolean

    /**
     * Suspend hand-off through dispatch, so the caller resumes when the dispatcher's continuation
     * handling completes.
     */
    suspend fun scheduleHeartbeatAlarm(): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(832847, continuation) }

    /**
     * Forwards with no arguments.
     */
    fun sendExpressOnboardingStatusToWatch() {
        dispatch(1004292)
    }

    /**
     * Suspend hand-off through dispatch, like scheduleHeartbeatAlarm.
     */
    suspend fun sendPhoneSnapshotToWatch(): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(918571, continuation) }

    /**
     * Suspend hand-off through dispatch, with its own code.
     */
    suspend fun sendWarmupSnapshotTick(): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(269534, continuation) }

    /**
     * Passes the operational state through dispatch.
     */
    private fun setUpInSessionLiveData(operationalState: OperationalState) {
        dispatch(673653, operationalState)
    }

    /**
     * Forwards with no arguments.
     */
    private fun setupAppOnForegroundObserver() {
        dispatch(416488)
    }

    /**
     * Passes the transmitter state through dispatch.
     */
    private fun setupBtoTxInSession(txState: TxState) {
        dispatch(122585, txState)
    }

    /**
     * Public entry that passes the transmitter state through dispatch.
     */
    fun setupDisplayStateFlow(txState: TxState) {
        dispatch(1139004, txState)
    }

    /**
     * Each subscribe and setup helper from here to subscribeToAppCoreEvents forwards with its own
     * code and no arguments.
     */
    private fun setupPairingCompleteFlow() {
        dispatch(36865)
    }

    private fun setupUOM() {
        dispatch(306278)
    }

    private fun subscribeAlertSettingsFlow() {
        dispatch(428742)
    }

    private fun subscribeAuthStatus() {
        dispatch(428743)
    }

    private fun subscribeBleState() {
        dispatch(955322)
    }

    private fun subscribeEventsDataService() {
        dispatch(943077)
    }

    private fun subscribeForTxSw() {
        dispatch(404254)
    }

    private fun subscribeLocalSystemState() {
        dispatch(1126769)
    }

    private fun subscribePhoneConflictEvents() {
        dispatch(771636)
    }

    private fun subscribeSensorTypeFlow() {
        dispatch(281797)
    }

    private fun subscribeToAppCoreEvents() {
        dispatch(1102280)
    }

    /**
     * Unlike convertManualStopReasonFromRawType, this goes through dispatch and allows a null
     * result.
     */
    private fun toManualStopReason(reason: ManualStopReasonEnum): ManualStopReason? =
        dispatch(906345, reason) as ManualStopReason?

    private fun updateEventList(txState: TxState): Job? =
        dispatch(142, txState) as Job?

    private fun updateNullWearableInfo() {
        // Called by updateDisplayValue and the conversions whenever a pairing times out or a
        // session stops.
        dispatch(587951)
    }

    /**
     * Called for nominal and warmup in-session states, before the matching display state is built.
     */
    private fun updateWearableInfoFromInSessionAndInWarmUpSensorState(inSessionState: TxInSessionState) {
        dispatch(144, inSessionState)
    }

    /**
     * Turns an in-session state into a display state, updating wearable info for nominal and
     * warmup sessions.
     */
    private fun convertInSessionStateToDisplayState(state: TxInSessionState): DisplayState {
        return when (state) {
            is TxInSessionState.Nominal -> {
                updateWearableInfoFromInSessionAndInWarmUpSensorState(state)
                val expirationInfo = state.model.expirationInfo
                // toMinutes truncates, so 59,999 ms remaining counts as 0 minutes and the session
                // is shown as ended. A null expiration never counts as ended.
                if (expirationInfo != null &&
                    TimeUnit.MILLISECONDS.toMinutes(expirationInfo.sessionTimeRemaining) <= 0L
                ) {
                    SessionEndedDisplayState()
                } else {
                    // Wraps the session's current reading so the display state carries the latest
                    // value.
                    InSessionDisplayState(sensorReading = SensorReadingAdapter(state.sensorReading))
                }
            }
            is TxInSessionState.Warmup -> {
                // Warmup also refreshes wearable info, so the watch gets sensor details before
                // readings start.
                updateWearableInfoFromInSessionAndInWarmUpSensorState(state)
                WarmupDisplayState()
            }
            is TxInSessionState.Invalid -> InvalidSessionDisplayState()
        }
    }

    private fun convertOutOfSessionToDisplayState(session: TxSessionState.OutOfSession): DisplayState {
        // The when covers every out-of-session algorithm state with no else branch, so a new state
        // has to be mapped here before this compiles.
        return when (session.model.outOfSessionAlgorithmState) {
            // Only sensor expiry gets its own screen. Transmitter expiry and the failure states
            // share the stopped screen.
            TxAlgorithmState.OutOfSession.SensorExpired -> SensorExpiredDisplayState()
            TxAlgorithmState.OutOfSession.TransmitterExpired,
            TxAlgorithmState.OutOfSession.SensorFailed,
            TxAlgorithmState.OutOfSession.TransmitterFailed,
            TxAlgorithmState.OutOfSession.FailedDueToRestart -> SessionStoppedDisplayState()
            is TxAlgorithmState.OutOfSession.Stopped -> {
                // Only a manual stop also clears wearable info. Failures and expiry leave it as it
                // is.
                updateNullWearableInfo()
                SessionStoppedDisplayState()
            }
        }
    }

    /**
     * Gives the pairing display state, or the timed-out state once the pairing timeout has passed,
     * and arms the timer with the time left.
     */
    private fun convertPairingToDisplayState(pairing: TxState.Pairing): DisplayState {
        val pairingCode = pairing.txPairingModel.pairingCode
        // checkNotNull throws IllegalStateException when the pairing model has no code. Callers
        // must only pass Pairing states that carry one.
        checkNotNull(pairingCode) { TextDecoder.decode("", (SeedProvider.value() xor 0x64df).toShort()) }

        val elapsedPairingTime = getElapsedTxPairingTimeInMillis(pairing)

        // Timeout is reached at equality. Elapsed 120,000 ms against a 120,000 ms timeout already
        // gives the timed-out screen.
        if (elapsedPairingTime >= pairingTimeoutInMillis) {
            updateNullWearableInfo()
            return PairingTimedOutDisplayState(pairingCode)
        }

        // Elapsed time is read a second time, so the timer gets slightly less than the first
        // reading implied. With a 120,000 ms timeout and 45,000 ms elapsed, it is armed for about
        // 75,000 ms.
        val newTimeout = pairingTimeoutInMillis - getElapsedTxPairingTimeInMillis(pairing)
        // When the timer fires, it posts the timed-out state for the same code, with no check of
        // what the screen shows at that moment.
        pairingTimeout.start(newTimeout, appScope) {
            displayStateLiveData.postValue(PairingTimedOutDisplayState(pairingCode))
        }
        return PairingDisplayState(pairingCode)
    }

    /**
     * Only an Active time loss gives a screen. Every other state gives null, so the caller goes on
     * to Bluetooth or transmitter state.
     */
    private fun convertTimeLossToDisplayState(state: TimeLossState): DisplayState? {
        return when (state) {
            TimeLossState.Active -> TimeLossDisplayState()
            else -> null
        }
    }

    /**
     * A null error means success and returns true. Any error posts SessionStoppedDisplayState and
     * returns false.
     */
    fun handlePairingError(error: InitiatePairingError?, pairingCode: String?, txId: String?): Boolean {
        if (error == null) {
            return true
        }
        displayStateLiveData.postValue(SessionStoppedDisplayState())
        return false
    }

    /**
     * Returns null when the key is missing or its text is not a whole number. For example, "12"
     * gives 12 and "12.5" gives null.
     */
    private suspend fun latestPhoneWarmupMinutes(): Long? {
        val key = KeyDecoder.decode("", (SeedSource.value() xor 0x7757).toShort())
        return settingsService.getKeyValue(key)?.toLongOrNull()
    }

    private suspend fun setHeartbeatAlarmIfNeeded() {
        // A null foreground value counts as background, so the alarm can be set before the first
        // foreground update arrives.
        val isInForeground: Boolean = appInForeground.value ?: false
        // Only start the alarm once onboarding is done and the app is in the background
        if (onBoardStateChecker.isOnBoardingCompleted() && !isInForeground) {
            heartbeatProvider.setHeartbeatAlarm()
        }
    }

    /**
     * Sends the express-onboarding flag and the app-education completion to the watch as one JSON
     * object.
     */
    fun sendExpressOnboardingStateToWatch() {
        val isExpressOnboardingEnabled: Boolean = featureFlagRelay.isExpressOnboardingFeatureEnabled().value
        // Completion is true only when the education state is a SingletonState. The initial null
        // counts as not completed.
        val isAppEducationCompleted = appEducationProgressState.value is SingletonState
        val info = ExpressEducationState(isExpressOnboardingEnabled, isAppEducationCompleted)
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
            codes[index] = codec.encode(codec.decode(codePoint) - (firstShift + index) - secondShift)
            index++
        }
        val key = String(codes, 0, index)

        // Goes through sendDataToWatch, so nothing is sent while the classic-watch flag is off.
        sendDataToWatch(CacheEntry(key = key, data = json))
    }

    /**
     * Gathers a stored flag, the express and education flags, stored warmup minutes and
     * phone-conflict details, then sends them to the watch as one JSON payload.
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
            codes[index] = codec.encode(firstShift + index + codec.decode(codePoint) + secondShift)
            index++
        }
        // The nullable String.toBoolean gives false for a missing key, and true only for "true" in
        // any letter case.
        val storedFlag = settingsService.getKeyValue(String(codes, 0, index)).toBoolean()

        val isExpressOnboardingEnabled: Boolean = featureFlagRelay.isExpressOnboardingFeatureEnabled().value
        val isAppEducationCompleted = appEducationProgressState.value is SingletonState
        val warmupMinutes = latestPhoneWarmupMinutes()

        val conflictDetails = phoneConflictChecker.conflictDetails.value
        // Null conflict details are sent as an empty value. Either way the details are serialized
        // into a JSON string nested inside the outer JSON.
        val conflictDetailsJson = Gson().toJson(conflictDetails.orEmpty())

        val info = PhoneStateInfo(
            storedFlag,
            isExpressOnboardingEnabled,
            isAppEducationCompleted,
            warmupMinutes,
            conflictDetailsJson
        )
        // A new Gson instance is made for each serialization. Field names in the JSON come from
        // PhoneStateInfo's properties.
        val json = Gson().toJson(info)
        val key = LabelDecoder.decode("", (SeedTable.value() xor 0xb39).toShort())
        sendDataToWatch(CacheEntry(key = key, data = json))
    }

    /**
     * Sends the warmup minutes to the watch as text, so the watch's countdown follows the phone.
     */
    private suspend fun sendWarmupMinutesToWatch() {
        // Fallback order: stored minutes, then minutes computed from currentTxState, then 0. A
        // stored value wins even when the transmitter state would give another.
        val warmupMinutes = latestPhoneWarmupMinutes()
            ?: currentTxState?.let { getWarmupTimeLeftInMinutes(it) }
            ?: 0L
        // Negative values are sent as 0. For example, a computed -3 becomes "0", and 15 becomes
        // "15".
        val value = warmupMinutes.coerceAtLeast(0L).toString()
        val key = TextDecoder.decode("", (SeedHolder.value() xor 0x5fa3).toShort())
        sendDataToWatch(CacheEntry(key = key, data = value))
    }

    /**
     * Posts true when a session gives or may give readings (nominal, invalid or signal loss) and
     * false for warmup or out of session. Nothing happens unless core data-stream integration is
     * enabled.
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
                // A null session state posts nothing, so observers keep the previous in-session
                // value.
                null -> Unit
            }
        }
    }

    /**
     * The check runs on appScope, because isOnBoardingCompleted is called from a suspend function.
     */
    private fun launchHeartbeatAlarmCheck() {
        appScope.launch {
            setHeartbeatAlarmIfNeeded()
        }
    }

    /**
     * Posts whether the transmitter is in session or in signal loss. A null state or a null
     * session state gives false.
     */
    private fun updateBtoTxInSession(state: TxState?) {
        val txSessionState = state?.txSessionState
        val isInSession = txSessionState != null &&
            (txSessionState.isInSession || txSessionState.isSignalLoss)
        isBtoTxInSessionLiveData.postValue(isInSession)
    }

    /**
     * With core data-stream integration enabled, it records the state, updates the restriction
     * manager's display state, reapplies language restrictions, and updates the in-session flag in
     * a coroutine.
     */
    fun onTxStateChanged(state: TxState) {
        if (appEnvironmentConfig.integrateCgmCoreDataStream) {
            currentTxState = state

            // Uses the stored bluetoothState and timeLossState, so those fields must be current
            // when this runs.
            convertToDisplayState(bluetoothState, state, timeLossState)?.let { restrictionManager.displayState = it }
            restrictionManager.handleLanguageRestrictionChanges()

            // The in-session update runs asynchronously, after this method returns.
            launchTxStateUpdate(state)
        }
    }

    private fun launchPhoneStateSync() {
        appScope.launch {
            sendPhoneStateToWatch()
        }
    }

    /**
     * runBlocking holds the calling thread until the warmup send, including its settings read, has
     * finished.
     */
    fun sendWarmupMinutesToWatchBlocking() {
        runBlocking {
            sendWarmupMinutesToWatch()
        }
    }

    /**
     * Collecting a StateFlow never completes, so this coroutine lives as long as appScope and
     * resends on every education-state change.
     */
    private fun collectAppEducationProgress() {
        appScope.launch {
            // A StateFlow hands its current value to a new collector, so the express state is sent
            // once as soon as collection starts.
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
     * Runs on the IO context, and sends warmup minutes only when a stored value exists.
     */
    private fun launchStoredWarmupSync() {
        appScope.launch(CoroutineDispatchers.getIoContext()) {
            if (latestPhoneWarmupMinutes() != null) {
                sendWarmupMinutesToWatch()
            }
        }
    }

    /**
     * Sends the phone state only after onboarding is complete.
     */
    private fun launchOnboardedPhoneStateSync() {
        appScope.launch {
            if (onBoardStateChecker.isOnBoardingCompleted()) {
                sendPhoneStateToWatch()
            }
        }
    }

    /**
     * Sends the express state only after onboarding is complete.
     */
    private fun launchOnboardedExpressSync() {
        appScope.launch {
            if (onBoardStateChecker.isOnBoardingCompleted()) {
                sendExpressOnboardingStateToWatch()
            }
        }
    }

    /**
     * Each helper launches its own coroutine, so they run concurrently and may finish in any
     * order. After onboarding, the watch may get the phone state and the express state twice each.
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
        // Sets the heartbeat alarm without the foreground and onboarding checks that
        // launchHeartbeatAlarmCheck applies.
        launchHeartbeatAlarm()
    }

    /**
     * Exhaustive one-to-one mapping with no else branch, so a new enum entry stops compilation
     * until it is mapped.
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
     * Returns the Job so a caller can wait for or cancel the in-session update.
     */
    private fun launchTxStateUpdate(state: TxState): Job {
        return appScope.launch {
            updateBtoTxInSession(state)
        }
    }

    /**
     * Same as launchPhoneStateSync. It launches an unconditional phone-state send.
     */
    private fun launchPhoneStateRefresh() {
        appScope.launch {
            sendPhoneStateToWatch()
        }
    }

    /**
     * Invokes the stored handler on the caller's thread. Until one is set, this is the no-op
     * default.
     */
    fun callOnAppInForegroundHandler() {
        onAppInForegroundHandler.invoke()
    }

    /**
     * Read-only view of _watchData. Collectors first receive the current entry.
     */
    val watchData: StateFlow<CacheEntry>
        get() = _watchData

    /**
     * Read-only view of _unrecoverableLiveData.
     */
    val unrecoverableLiveData: LiveData<Boolean>
        get() = _unrecoverableLiveData

    // Null and the encoded sentinel value both count as false
    private fun parseBooleanValue(value: String?): Boolean {
        // Same rule as the dispatcher's text-parsing branch: null and the runtime-built sentinel
        // give false, and anything else goes through String.toBoolean.
        var result = false
        if (value != null) {
            val firstMask = (KeySeed.value() xor 0x2104).toShort()
            val secondMask = (KeySeed.value() xor 0x7cc1).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(firstMask + index + codec.toCode(ch) - secondMask)
                index++
            }
            if (value != String(codes, 0, index)) {
                // Only "true" in any letter case gives true. For example, "True" gives true and
                // "1" gives false.
                result = value.toBoolean()
            }
        }
        return result
    }

    /**
     * Builds the same ExpressEducationState payload as sendExpressOnboardingStateToWatch, but gets
     * the cache key from TextDecoder instead of a local loop.
     */
    private fun sendExpressEducationStateToWatch() {
        val booleanValue = featureFlagRelay.isExpressOnboardingFeatureEnabled().value
        val isEducationComplete = appEducationProgressState.value is SingletonState
        val expressEducationState = ExpressEducationState(
            expressEnabled = booleanValue,
            appEducationCompleted = isEducationComplete
        )
        val json = Gson().toJson(expressEducationState)
        sendDataToWatch(
            CacheEntry(
                key = TextDecoder.decode("", (KeySeed.value() xor 0x6859).toShort()),
                data = json
            )
        )
    }

    /**
     * Same in-session mapping as onOperationalStateChanged, behind the same integration flag. It
     * builds local text from the session state before posting.
     */
    private fun handleOperationalState(state: OperationalState) {
        if (appEnvironmentConfig.integrateCgmCoreDataStream) {
            val txSessionState = state.txState.txSessionState
            val firstKey = (KeySeed.value() xor 0x6a37).toShort()
            val secondKey = (KeySeed.value() xor 0x13f8).toShort()
            StringDecoder.decode("", firstKey, secondKey) + txSessionState
            val mask = (ShiftSeed.value() xor 0x7279).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode((index xor mask.toInt()) + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
            // Invalid, nominal and signal loss post true; warmup and out of session post false;
            // null posts nothing.
            when (txSessionState) {
                is TxSessionState.InSession -> {
                    when (txSessionState.inSessionState) {
                        is TxInSessionState.Invalid -> inSessionLiveData.postValue(true)
                        is TxInSessionState.Nominal -> inSessionLiveData.postValue(true)
                        is TxInSessionState.Warmup -> inSessionLiveData.postValue(false)
                    }
                }

                is TxSessionState.SignalLoss -> inSessionLiveData.postValue(true)
                is TxSessionState.OutOfSession -> inSessionLiveData.postValue(false)
                null -> Unit
            }
        }
    }

    // Shows the message and drops the pending pairing timeout and wearable info
    private fun resetWithDisplayMessage(message: String) {
        // The message is posted before the timer is cancelled. A timer that fires in between can
        // still post a timed-out state after this message.
        displayStateLiveData.postValue(StringHolder3(message))
        pairingTimeout.cancel()
        updateNullWearableInfo()
    }

    /**
     * Same three steps, in the same order, as resetWithDisplayMessage.
     */
    private fun resetWithStatusMessage(message: String) {
        displayStateLiveData.postValue(StringHolder3(message))
        pairingTimeout.cancel()
        updateNullWearableInfo()
    }

    /**
     * Builds the full screen state and posts it. Bluetooth unavailability comes first, then an
     * active time loss, then the transmitter state. Session details, receiver connection, the
     * previous state and glucose lists are then filled in.
     */
    private fun updateDisplayValue(
        bleState: BleState,
        txState: TxState,
        timeLossState: TimeLossState
    ) {
        // An unavailable Bluetooth state picks the screen by itself, so pairing or session state
        // is not looked at while Bluetooth is down.
        val detailState: DisplayState = when (bleState) {
            is BleState.Unavailable -> when (bleState.bleUnavailableReason) {
                BleUnavailableReason.NotSupported -> BleNotSupportedDisplayState()
                BleUnavailableReason.NotAuthorized -> BleNotAuthorizedDisplayState()
                BleUnavailableReason.PoweredOff -> BleOffDisplayState()
                BleUnavailableReason.Resetting -> BleResettingDisplayState()
                BleUnavailableReason.Unsupported -> BleOffDisplayState()
                BleUnavailableReason.BluetoothAdapterOff,
                BleUnavailableReason.LocationAndBluetoothOff -> BleOffDisplayState()
                BleUnavailableReason.LocationServicesOff,
                BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied,
                BleUnavailableReason.UnauthorizedCoarseLocationDenied -> BleNotAuthorizedDisplayState()
            }
            is BleState.Available, is BleState.Init -> {
                // The elvis falls through to the transmitter state only when the time-loss check
                // gives null.
                when (timeLossState) {
                    TimeLossState.Active -> TimeLossDisplayState()
                    else -> null
                } ?: when (txState) {
                    is TxState.NotPaired -> {
                        // A NotPaired state with a G7 model shows the not-paired screen with its
                        // previous pairing code. Other models depend on the previous state and on
                        // the current screen.
                        val isPairingStep = txState.txNotPairedModel is G7TxNotPairedModel
                        if (isPairingStep) {
                            val previousPairingCode = txState.txNotPairedModel.previousPairingCode
                            NotPairedDisplayState(previousPairingCode)
                        } else {
                            val previousTxState = this@G7CgmCoreLiveDataHub.previousTxState
                            when {
                                // Coming straight from Pairing, a pairing screen that was not
                                // cancelled becomes timed out, a cancelled one becomes not paired,
                                // and any other screen becomes not paired.
                                previousTxState is TxState.Pairing -> {
                                    when (val currentDetailState = displayStateLiveData.value) {
                                        is PairingDisplayState -> when (currentDetailState.isCancelled) {
                                            false -> PairingTimedOutDisplayState(currentDetailState.pairingCode)
                                            true -> NotPairedDisplayState()
                                        }
                                        is PairingTimedOutDisplayState -> {
                                            // Clears wearable info whenever the screen was already
                                            // timed out, before choosing between not paired and
                                            // timed out.
                                            updateNullWearableInfo()
                                            when (currentDetailState.isCancelled) {
                                                true -> NotPairedDisplayState()
                                                false -> PairingTimedOutDisplayState(currentDetailState.pairingCode)
                                            }
                                        }
                                        else -> NotPairedDisplayState()
                                    }
                                }
                                else -> {
                                    // Without a pairing history, only a timed-out screen that was
                                    // not cancelled stays timed out. Everything else becomes not
                                    // paired.
                                    when (val currentDetailState = displayStateLiveData.value) {
                                        is PairingTimedOutDisplayState -> when (currentDetailState.isCancelled) {
                                            true -> NotPairedDisplayState()
                                            false -> PairingTimedOutDisplayState(currentDetailState.pairingCode)
                                        }
                                        else -> NotPairedDisplayState()
                                    }
                                }
                            }
                        }
                    }
                    is TxState.Pairing -> {
                        // Launches a found-transmitter count save on every Pairing update, each in
                        // its own coroutine.
                        appScope.launch {
                            FoundTransmitterCountSaver(txState, this@G7CgmCoreLiveDataHub)()
                        }
                        // A Pairing state without a code throws IllegalStateException, as
                        // convertPairingToDisplayState does through checkNotNull.
                        val pairingCode = txState.txPairingModel.pairingCode
                            ?: throw IllegalStateException("")
                        val elapsedPairingTime = getElapsedTxPairingTimeInMillis(txState)
                        // Same timeout rule as convertPairingToDisplayState: reaching the timeout
                        // exactly already counts as timed out.
                        if (elapsedPairingTime >= pairingTimeoutInMillis) {
                            updateNullWearableInfo()
                            PairingTimedOutDisplayState(pairingCode)
                        } else {
                            val remainingPairingTimeoutInMillis = pairingTimeoutInMillis - getElapsedTxPairingTimeInMillis(txState)
                            // The timer is armed again with the time left on each Pairing update
                            // while the timeout has not been reached.
                            pairingTimeout.start(remainingPairingTimeoutInMillis, appScope) {
                                displayStateLiveData.postValue(PairingTimedOutDisplayState(pairingCode))
                            }
                            PairingDisplayState(pairingCode)
                        }
                    }
                    is TxState.Paired -> {
                        when (val txSessionState = txState.txSessionState) {
                            is TxSessionState.OutOfSession -> {
                                // Unlike convertOutOfSessionToDisplayState, failures and expiry of
                                // the transmitter map to the not-paired screen here.
                                when (txSessionState.model.outOfSessionAlgorithmState) {
                                    TxAlgorithmState.OutOfSession.SensorExpired -> {
                                        SensorExpiredDisplayState()
                                    }
                                    TxAlgorithmState.OutOfSession.TransmitterExpired,
                                    TxAlgorithmState.OutOfSession.SensorFailed,
                                    TxAlgorithmState.OutOfSession.TransmitterFailed,
                                    TxAlgorithmState.OutOfSession.FailedDueToRestart -> {
                                        NotPairedDisplayState()
                                    }
                                    is TxAlgorithmState.OutOfSession.Stopped -> {
                                        updateNullWearableInfo()
                                        NotPairedDisplayState()
                                    }
                                }
                            }
                            is TxSessionState.SignalLoss -> {
                                SignalLossDisplayState()
                            }
                            is TxSessionState.InSession -> {
                                // Entering a session stops the pairing timer, so it cannot later
                                // replace session screens with a timed-out one.
                                pairingTimeout.cancel()
                                // Starts share monitoring when it is not active. The start runs in
                                // a coroutine and its result is not checked.
                                if (!shareRepository.isMonitoringActive()) {
                                    appScope.launch {
                                        shareRepository.startMonitoring()
                                    }
                                }
                                val inSessionState = txSessionState.inSessionState

                                when (inSessionState) {
                                    is TxInSessionState.Nominal -> {
                                        updateWearableInfoFromInSessionAndInWarmUpSensorState(inSessionState)

                                        // A missing expiration or remaining time counts as not
                                        // ended. Under one minute remaining counts as ended,
                                        // because of truncation.
                                        val isSessionEnded = inSessionState.model.expirationInfo?.sessionTimeRemaining
                                            ?.let { TimeUnit.MILLISECONDS.toMinutes(it) <= 0L }
                                            ?: false

                                        if (isSessionEnded) {
                                            SessionEndedDisplayState()
                                        } else {
                                            InSessionDisplayState(sensorReading = SensorReadingAdapter(inSessionState.sensorReading))
                                        }
                                    }
                                    is TxInSessionState.Warmup -> {
                                        updateWearableInfoFromInSessionAndInWarmUpSensorState(inSessionState)
                                        WarmupDisplayState()
                                    }
                                    is TxInSessionState.Invalid -> {
                                        InvalidSessionDisplayState()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Read once for the warmup window of the overview. The pairingWindow below reads the clock
        // again.
        val currentTime = timeProvider.currentDate.time

        // Session details exist only for in-session or signal-loss states that have both a sensor
        // start time and expiration info. Any other case leaves the details null.
        val overviewState = when (val sessionState = txState.txSessionState) {
            is TxSessionState.InSession -> {
                val sensorStartTime = sessionState.inSessionState.sensorStartTime
                if (sensorStartTime == null) {
                    null
                } else {
                    val expiration = sessionState.inSessionState.expirationInfo
                    if (expiration == null) {
                        null
                    } else {
                        // A null warmup window still gives a snapshot, only without window bounds.
                        val warmupWindow = WarmupWindowResolver.computeWarmupWindow(txState, currentTime)
                        ExpirationSnapshot(sensorStartTime.epochTime, warmupWindow?.toBounds(), expiration)
                    }
                }
            }
            is TxSessionState.SignalLoss -> {
                val sensorStartTime = sessionState.model.sensorStartTime
                if (sensorStartTime == null) {
                    null
                } else {
                    val expiration = sessionState.model.expirationInfo
                    if (expiration == null) {
                        null
                    } else {
                        val warmupWindow = WarmupWindowResolver.computeWarmupWindow(txState, currentTime)
                        ExpirationSnapshot(sensorStartTime.epochTime, warmupWindow?.toBounds(), expiration)
                    }
                }
            }
            else -> null
        }

        // A snapshot without a timestamp gives null details, as a missing snapshot does.
        val latestDetails = if (overviewState?.timestamp == null) {
            null
        } else {
            val expirationInfo = overviewState.info
            // The session end time is used as is when the session has ended, is invalid or has at most
            // 12 hours left in signal loss; otherwise it is offset by 12 hours
            val currentSensorTime = if (detailState is SessionEndedDisplayState) {
                expirationInfo.sessionEndTime.toDate()
            } else {
                when (val sessionState = txState.txSessionState) {
                    is TxSessionState.SignalLoss -> {
                        sessionState.model.expirationInfo?.sessionTimeRemaining?.let { sessionTimeRemaining ->
                            if (TimeUnit.MILLISECONDS.toMinutes(sessionTimeRemaining) <= 720L) {
                                // 720 minutes is 12 hours. With 600 minutes left in signal loss
                                // the raw end time is used. With 800 minutes left, the end time
                                // minus 12 hours is used.
                                expirationInfo.sessionEndTime.toDate()
                            } else {
                                // When the remaining time is unknown, the elvis falls back to the
                                // 12-hour offset.
                                expirationInfo.sessionEndTime.toDate().subtract(12L, TimeUnit.HOURS)
                            }
                        } ?: expirationInfo.sessionEndTime.toDate().subtract(12L, TimeUnit.HOURS)
                    }
                    is TxSessionState.InSession -> {
                        // Only invalid sessions use the raw end time. Nominal and warmup sessions
                        // use the offset.
                        if (sessionState.inSessionState is TxInSessionState.Invalid) {
                            expirationInfo.sessionEndTime.toDate()
                        } else {
                            expirationInfo.sessionEndTime.toDate().subtract(12L, TimeUnit.HOURS)
                        }
                    }
                    else -> {
                        expirationInfo.sessionEndTime.toDate().subtract(12L, TimeUnit.HOURS)
                    }
                }
            }

            // The warmup minutes and the pairing window are worked out again here, each from the
            // transmitter state, rather than reused from the snapshot.
            SensorDetails(
                timestamp = Date(overviewState.timestamp),
                sensorInfoDate = currentSensorTime,
                warmupTimeLeftInMinutes = getWarmupTimeLeftInMinutes(txState),
                pairingCode = txState.txSessionState?.transmitterInfo?.pairingCode,
                pairingWindow = WarmupWindowResolver.computeWarmupWindow(txState, timeProvider.currentDate.time)?.timestamp
            )
        }

        // Details are attached to the display state object before it is posted, so observers get
        // the state and its details together.
        detailState.state = latestDetails

        // whether the receiver is connected
        val sensorReading = txState.txSessionState?.sensorReading

        // Receiver connection is set only when a reading exists. Otherwise the fresh state object
        // keeps its own value for it.
        if (sensorReading != null) {
            detailState.isReceiverConnected = txState.transmitterInfo?.deviceList?.isConnected(
                DisplayType.Receiver
            )
        }

        // NotPaired states are not saved, so on the next call the NotPaired branch can still see
        // whether pairing came before.
        if (txState !is TxState.NotPaired) {
            previousTxState = txState
        }

        // The 24-hour list is fetched again on every display update, and posted whole.
        val reducedGlucoseValuesList = getLatest24HoursGlucoseReadings()
        glucoseListLiveData.postValue(reducedGlucoseValuesList)

        // if list is empty send null else send latest entry
        if (reducedGlucoseValuesList.isEmpty()) {
            glucoseLiveData.postValue(null)
        } else {
            // Posts the last element of the list as the current glucose value.
            glucoseLiveData.postValue(reducedGlucoseValuesList.last())
        }

        // The display state is posted last, after the glucose values.
        displayStateLiveData.postValue(detailState)
    }

    /**
     * Same Bluetooth-reason mapping as the first part of updateDisplayValue. Several reasons share
     * the off and not-authorized screens.
     */
    private fun getBleUnavailableDisplayState(bleState: BleState.Unavailable): DisplayState =
        when (bleState.bleUnavailableReason) {
            BleUnavailableReason.NotSupported -> BleNotSupportedDisplayState()
            BleUnavailableReason.NotAuthorized -> BleNotAuthorizedDisplayState()
            BleUnavailableReason.PoweredOff -> BleOffDisplayState()
            BleUnavailableReason.Resetting -> BleResettingDisplayState()
            BleUnavailableReason.Unsupported -> BleOffDisplayState()
            BleUnavailableReason.BluetoothAdapterOff,
            BleUnavailableReason.LocationAndBluetoothOff -> BleOffDisplayState()
            BleUnavailableReason.LocationServicesOff,
            BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied,
            BleUnavailableReason.UnauthorizedCoarseLocationDenied -> BleNotAuthorizedDisplayState()
        }

    init {
        // runBlocking holds construction until the units of measure are synced.
        runBlocking { syncUnitsOfMeasure() }

        // With no transmitter state in the core, both the current and previous states start as
        // NotPaired at epoch 0, so code that reads them never sees null.
        val txState = systemService.localSystemState.txState
        if (txState == null) {
            currentTxState = TxState.NotPaired(
                txNotPairedModel = G7TxNotPairedModel(
                    timestamp = CalculatedTime(
                        epochTime = 0,
                        isCertain = true
                    )
                )
            )
            // Both fields point to the same NotPaired object until a real state arrives.
            previousTxState = currentTxState
        } else {
            // A known core state seeds both fields, so the first display update has a previous
            // state to compare against.
            currentTxState = txState
            previousTxState = txState
        }

        // This fetches the most recent glucose readings and sets them to the glucose list.
        this.glucoseListLiveData.value = getLatest24HoursGlucoseReadings()

        // Education progress collection starts before the other collectors.
        appScope.launch(block = AppEducationProgressCollector2(this))

        // Events are refreshed once through the dispatcher during construction.
        refreshDisplayableEvents()

        // Long-running collectors that keep the hub's state in sync
        val hub = this
        // The composite collector runs on the IO context. The other collectors below use
        // appScope's own dispatcher.
        appScope.launch(CoroutineDispatchers.getIoContext(), block = CompositeStateCollector(hub))
        appScope.launch { BleStateCollectLambda(hub) }
        appScope.launch { AuthStatusCollector3(hub)() }
        // The events collector is cast to a suspend CoroutineScope receiver so it can be passed as
        // the launch block.
        @Suppress("UNCHECKED_CAST")
        appScope.launch(block = G7EventsCollectLambda(hub, null) as suspend CoroutineScope.() -> Unit)
        appScope.launch { DisplayStateObserver(hub).observe(this) }
        appScope.launch { KeyValueWatcher(hub).watch() }
        appScope.launch(block = UserAlertsCollector(hub))
        appScope.launch { AppForegroundCollector2(hub).run() }
        appScope.launch { ConflictDetailsCollector(hub).collect() }
        appScope.launch { DisplayStateCollector2(hub)(this) }

        // Runs last, after every collector has been launched.
        subscribeToWatchData()
    }
}
