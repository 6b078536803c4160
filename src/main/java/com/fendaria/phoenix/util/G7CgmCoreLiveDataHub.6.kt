/*
 * Keeps CGM state for the app and the paired watch. It turns transmitter session states into
 * booleans posted to inSessionLiveData and isBtoTxInSessionLiveData, and it passes display state
 * to the notification restriction manager. onTxStateChanged stores the latest TxState and combines
 * it with the stored Bluetooth and time-loss state. It then starts a phone snapshot send to the
 * watch on appScope. Both handleOperationalState and onTxStateChanged act only when
 * appEnvironmentConfig.integrateCgmCoreDataStream is true. Values are posted with postValue, so
 * these methods can be called off the main thread.
 */
package com.fendaria.phoenix.util

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.ui.CacheEntry
import app.ui.CharCodec
import app.ui.EducationCompleteState
import app.ui.EducationProgressState
import app.ui.ExpressEducationState
import app.ui.KeySeed
import app.ui.LabelDecoder
import app.ui.MarkerAnnotation
import app.ui.MaskSeed
import app.ui.MessageDecoder
import app.ui.OffsetSeed
import app.ui.SensorType
import app.ui.ShiftSeed
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.TimeoutScheduler
import app.ui.UiStateBase

import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.OperationalState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isInSession
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isSignalLoss
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.heartbeat.HeartbeatProvider
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class G7CgmCoreLiveDataHub(
    private val timeProvider: IFendariaTimeProvider,
    val bleStateMonitor: IBleStateMonitor,
    val appScope: CoroutineScope,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val applicationContext: Context,
    private val restrictionManager: INotificationRestrictionManager,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    val heartbeatProvider: HeartbeatProvider,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    val resourceProvider: ResourceProvider,
    val shareRepository: IShareRepository,
    val resources: Resources,
    val featureFlagRelay: GCSFeatureFlagRelay,
    val phoneConflictChecker: PhoneConflictChecker,
    val settingsService: ISettingsService,
    val appCompatRepo: AppCompatRepository,
    val appEducationProgressUseCase: AppEducationProgressUseCase,
    private val pairingTimeout: TimeoutScheduler,
    val systemService: ICgmSystemService,
    val eventsDataService: IEventsDataService
) : CgmCoreLiveDataHub() {
    companion object

    private var wearablePairingCode: String? = null

    /**
     * Starts as Initializing and is passed to convertToDisplayState on each accepted TxState
     * change, so its value at that moment shapes the display state.
     */
    var timeLossState: TimeLossState = TimeLossState.Initializing
    /**
     * Starts as OFF until it is reassigned, and is combined with the TxState and time-loss state
     * when the display state is computed.
     */
    var bluetoothState: BleState = BleState.OFF

    val _sensorType: MutableLiveData<SensorType?> = MutableLiveData()
    val _alertSettingsPersistence: MutableLiveData<AlertSettingsPersistence> =
        MutableLiveData()

    /**
     * Defaults to a no-op, so calling it before a handler is assigned does nothing.
     */
    var onAppInForegroundHandler: () -> Unit = {}

    /**
     * Starts as null, which stands for no watch entry yet.
     */
    val _watchData: MutableStateFlow<CacheEntry?> = MutableStateFlow(null)

    /**
     * Starts as null; sendExpressEducationStateToWatch treats only an EducationCompleteState value
     * as completed education.
     */
    val appEducationProgressState = MutableStateFlow<EducationProgressState?>(null)

    val _unrecoverableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Updated only in onTxStateChanged, and only when the data-stream integration flag is on, so
     * it can lag behind the states that flag skips.
     */
    private var currentTxState: TxState? = null

    // Null and the encoded sentinel value both count as false
    private fun parseBooleanValue(value: String?): Boolean {
        // Starts as false, so a null value returns false without further checks.
        var result = false
        if (value != null) {
            // Builds a comparison string one character at a time, each code shifted by the two
            // masks and its index.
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
            // Only a value different from the built string reaches toBoolean, which gives true
            // just for "true" in any letter case. For example, "TRUE" gives true, while "yes" and
            // "1" give false.
            if (value != String(codes, 0, index)) {
                result = value.toBoolean()
            }
        }
        return result
    }

    private fun sendExpressEducationStateToWatch() {
        // Reads the flag's current value at call time; later flag changes are not sent until this
        // runs again.
        val booleanValue = featureFlagRelay.isExpressOnboardingFeatureEnabled().value
        val isEducationComplete = appEducationProgressState.value is EducationCompleteState
        val expressEducationState = ExpressEducationState(
            expressEducationEnabled = booleanValue,
            isEducationCompleted = isEducationComplete
        )
        // Gson serialises the two booleans into a JSON string that becomes the data of the watch
        // cache entry.
        val json = Gson().toJson(expressEducationState)
        sendDataToWatch(
            CacheEntry(
                key = TextDecoder.decode("", (KeySeed.value() xor 0x6859).toShort()),
                data = json
            )
        )
    }

    private fun handleOperationalState(state: OperationalState) {
        // When integration is off the method does nothing, and inSessionLiveData keeps its last
        // value.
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
            // Signal loss counts as in session, but warmup does not. So Nominal, Invalid and
            // SignalLoss post true, while Warmup and OutOfSession post false. A null session state
            // posts nothing and leaves the previous value in place.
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

    /**
     * Derives a separate flag, isBtoTxInSessionLiveData, from a possibly null TxState.
     */
    private fun updateBtoTxInSession(state: TxState?) {
        // Unlike handleOperationalState, this method always posts, so a null state or null session
        // state clears the flag to false.
        var inSession = false
        if (state != null) {
            val txSessionState = state.txSessionState
            // True only when the session state exists and is either in session or in signal loss.
            if (txSessionState != null && (txSessionState.isInSession() || txSessionState.isSignalLoss())) {
                inSession = true
            }
        }
        isBtoTxInSessionLiveData.postValue(inSession)
    }

    private fun onTxStateChanged(state: TxState) {
        val mask = (OffsetSeed.value() xor 0x1c4f).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.fromCode(mask + mask + mask + index + codec.toCode(ch))
            index++
        }
        String(codes, 0, index) + state
        MessageDecoder.decode("", (MaskSeed.value() xor 0x4c25).toShort())
        if (appEnvironmentConfig.integrateCgmCoreDataStream) {
            // Stored before the display state is computed, so the latest state is recorded even if
            // a later step throws.
            currentTxState = state
            LabelDecoder.decode("", (ShiftSeed.value() xor 0x3852).toShort())
            // The display state is built from the stored Bluetooth and time-loss fields plus the
            // new TxState. Language restriction handling runs after the new display state has been
            // set.
            restrictionManager.setDisplayState(convertToDisplayState(bluetoothState, state, timeLossState))
            restrictionManager.handleLanguageRestrictionChanges()
            // The snapshot runs in a coroutine on appScope, so this method returns before the
            // watch send finishes.
            appScope.launch {
                sendPhoneSnapshotToWatch()
            }
        }
    }

    // Shows the message and drops the pending pairing timeout and wearable info
    private fun resetWithDisplayMessage(message: String) {
        // The message is posted first. Then the pairing timeout is cancelled so it cannot fire
        // after the reset, and the wearable info is cleared.
        displayStateLiveData.postValue(UiStateBase(message))
        pairingTimeout.cancelTimeout()
        updateNullWearableInfo()
    }

    /**
     * Runs the same three steps, in the same order, as resetWithDisplayMessage.
     */
    private fun resetWithStatusMessage(message: String) {
        displayStateLiveData.postValue(UiStateBase(message))
        pairingTimeout.cancelTimeout()
        updateNullWearableInfo()
    }
}
