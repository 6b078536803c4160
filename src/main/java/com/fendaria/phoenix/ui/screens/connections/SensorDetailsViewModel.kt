/*
 * Turns the sensor's current display state, and sometimes the transmitter settings, into the text
 * and flags that a sensor details screen binds to. It also sends that screen's button presses to
 * sensor flow actions or to navigation. Every exposed value is a LiveData mapped from
 * displayStateLiveData, or from a combine of it with transmitterSettingsLiveData, so each one
 * recomputes whenever a source emits. When no real value exists, several of them fall back to a
 * string resource. That string comes from a class name and a method name built at run time and
 * called on the context through reflection. The button handlers choose their action by reading the
 * current button text or state, so they depend on those LiveData already holding values.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.CharCodec
import app.ui.CipherBase
import app.ui.CipherMask
import app.ui.CipherOffset
import app.ui.CipherSalt
import app.ui.CipherSeed
import app.ui.CipherShift
import app.ui.CodePointReader
import app.ui.DisplayState
import app.ui.KeyTable
import app.ui.KeyedDecoder
import app.ui.LabeledFlag
import app.ui.MixDecoder
import app.ui.R
import app.ui.ScreenName
import app.ui.SensorActiveState
import app.ui.SensorDetailsViewDirections
import app.ui.SensorEndedState
import app.ui.SensorGracePeriodState
import app.ui.SensorPendingState
import app.ui.SensorWarmupState
import app.ui.ShiftDecoder
import app.ui.TransmitterSetting
import app.ui.TwoKeyDecoder
import app.ui.UnknownUiState
import app.ui.ViewModelMarker
import app.ui.combine
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.ITransmitterSettingRepository
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.ScreenMapperUtil
import java.lang.reflect.InvocationTargetException
import java.util.Date

/**
 * The incomingOrigin argument is used only once, in init. The other dependencies are either kept
 * as properties or used only to build the LiveData below.
 */
@ViewModelMarker
class SensorDetailsViewModel(
    displayStateRepository: IDisplayStateRepository,
    val keyValueDAO: KeyValueDAOWrapper,
    val resourceProvider: ResourceProvider,
    transmitterSettingRepository: ITransmitterSettingRepository,
    val originFlowProvider: OriginFlowProvider,
    bulkDataLogger: IBulkDataLogger,
    val sensorFlowSettingsCheck: SensorFlowSettingsCheck,
    incomingOrigin: String?,
    val fendariaTimeProvider: IFendariaTimeProvider,
    val screenMapperUtil: ScreenMapperUtil,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : BaseViewModel(bulkDataLogger) {

    /**
     * Every derived value below maps from this source, and bottomButtonClicked also reads its
     * current value directly.
     */
    val displayStateLiveData: LiveData<DisplayState> =
        displayStateRepository.displayStateLiveData()
    private val transmitterSettingsLiveData: LiveData<TransmitterSetting?> =
        transmitterSettingRepository.transmitterSetting

    /**
     * Nothing in this class posts a message here. onSnackbarDisplayed only clears it back to null.
     */
    val _showSnackbarMessage = MutableLiveData<String?>()
    val showSnackbarMessage: LiveData<String?> = _showSnackbarMessage

    /**
     * The info icon shows for the active, warmup, grace period and ended states. Pending and any
     * other state hide it.
     */
    val showInfoIcon: LiveData<Boolean> = displayStateLiveData.map { uiState ->
        uiState is SensorActiveState || uiState is SensorWarmupState ||
            uiState is SensorGracePeriodState || uiState is SensorEndedState
    }

    /**
     * Ended and pending always show the no-data text, even if a session with an insertion date
     * exists. Other states format the session's insertion date, or show no-data when the session
     * or the date is null.
     */
    val insertionTime: LiveData<String> = displayStateLiveData.map { uiState ->
        when (uiState) {
            is SensorEndedState, is SensorPendingState -> resourceProvider.getSensorNoDataString()
            else -> uiState.sensorSession?.insertionDate?.let { resourceProvider.getFormattedDateAndTime(it) }
                ?: resourceProvider.getSensorNoDataString()
        }
    }

    val sensorInGracePeriod: LiveData<Boolean> = displayStateLiveData.map { uiState ->
        uiState is SensorGracePeriodState
    }

    val sensorExpires: LiveData<String> = displayStateLiveData.map { uiState ->
        when (uiState) {
            is SensorGracePeriodState -> {
                // toShort().toInt() keeps only the low 16 bits and sign-extends them. For example,
                // a result of 0x1FFFF becomes -1 and 0x8000 becomes -32768.
                val classKey = (CipherSeed.value() xor 0x18a6).toShort().toInt()
                // For each position, 3 * classKey + index is subtracted from the decoded code
                // point, so the shift grows by one per character.
                val className = decodeString("") { index, value -> value - (3 * classKey + index) }
                val baseKey = (CipherBase.value() xor 0x5f4c).toShort().toInt()
                val stepKey = (CipherBase.value() xor 0x6e44).toShort().toInt()
                // Each code point loses (index * stepKey) xor baseKey, so the key changes with
                // position.
                val methodName = decodeString("") { index, value -> value - ((index * stepKey) xor baseKey) }
                // In the grace period the text is the grace period resource, not a date. The !!
                // turns a null reflective result into an exception inside the map.
                callContext(resourceProvider.context, className, methodName, R.string.sensor_grace_period)!!
            }

            is SensorEndedState, is SensorPendingState -> resourceProvider.getSensorNoDataString()

            else -> uiState.sensorSession?.expirationDate?.let { resourceProvider.getFormattedDateAndTime(it) }
                ?: resourceProvider.getSensorNoDataString()
        }
    }

    /**
     * These button and pairing values are plain method references, so each state-to-value rule
     * lives in ResourceProvider.
     */
    val isPrimaryButton: LiveData<Boolean> = displayStateLiveData.map(resourceProvider::isPrimaryButton)

    val isStartButtonEnabled: LiveData<Boolean> =
        displayStateLiveData.map(resourceProvider::isStartButtonEnabled)

    val startButtonText: LiveData<String> =
        displayStateLiveData.map(resourceProvider::getStartSensorButtonText)

    val replaceButtonText: LiveData<String> =
        displayStateLiveData.map(resourceProvider::getReplaceSensorButtonText)

    val isStopButtonEnabled: LiveData<Boolean> =
        displayStateLiveData.map(resourceProvider::isStopButtonEnabled)

    val stopButtonText: LiveData<String> =
        displayStateLiveData.map(resourceProvider::getStopSensorButtonText)

    val mobileDevicePairedStatus: LiveData<String> =
        displayStateLiveData.map(resourceProvider::getMobileDevicePairedStatus)

    val receiverPairedStatus: LiveData<String> =
        displayStateLiveData.map(resourceProvider::getReceiverPairedStatus)

    val pairingCode: LiveData<String> = displayStateLiveData.map(resourceProvider::getPairingCode)

    /**
     * Pending gives the empty-value resource. A known, non-LabeledFlag state with a transmitter
     * setting gives the last calibration date. Anything else gives null, and every null case,
     * including a null date, ends on the no-calibration text.
     */
    val lastCalibrationTime: LiveData<String> =
        combine(displayStateLiveData, transmitterSettingsLiveData).map { (uiState, transmitterSetting) ->
            val timeDelta = fendariaTimeProvider.getTimeDelta()
            val calibrationTime: String? = if (uiState is SensorPendingState) {
                val className = ShiftDecoder.decode("", (CipherShift.value() xor 0x347c).toShort())
                val nameKey = (CipherBase.value() xor 0x16e6).toShort().toInt()
                val methodName = decodeString("") { index, value ->
                    value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (nameKey + index))
                }
                // There is no !! here. A null result falls through to the no-calibration text
                // below.
                callContext(resourceProvider.context, className, methodName, R.string.sensor_details_empty_value)
            } else if (uiState !is UnknownUiState && uiState !is LabeledFlag && transmitterSetting != null) {
                transmitterSetting.lastCalibrationDate?.let {
                    resourceProvider.getFormattedDateAndTime(Date(it.time + timeDelta))
                }
            } else {
                null
            }

            calibrationTime ?: run {
                val className = MixDecoder.decode(
                    "",
                    (CipherMask.value() xor 0x1d74.inv()).toShort(),
                    (CipherMask.value() xor 0x705.inv()).toShort()
                )
                val baseKey = (CipherOffset.value() xor 0x20e5).toShort().toInt()
                val stepKey = (CipherOffset.value() xor 0x7fae).toShort().toInt()
                // Unlike the other transforms in this class, this one adds the per-position key
                // instead of subtracting it.
                val methodName = decodeString("") { index, value -> ((index * stepKey) xor baseKey) + value }
                callContext(resourceProvider.context, className, methodName, R.string.sensor_details_no_calibration)!!
            }
        }

    val serialNumber: LiveData<String> =
        combine(displayStateLiveData, transmitterSettingsLiveData).map { (uiState, transmitterSetting) ->
            val serial = if (uiState != UnknownUiState && uiState !is SensorPendingState &&
                uiState !is LabeledFlag && transmitterSetting != null
            ) {
                transmitterSetting.serialNumber
            } else {
                null
            }

            serial ?: run {
                val classKey = (CipherSalt.value() xor 0x251e).toShort().toInt()
                // The per-position key is classKey xor index, subtracted from each decoded code
                // point.
                val className = decodeString("") { index, value -> value - (classKey xor index) }
                val methodName = TwoKeyDecoder.decode(
                    "",
                    (CipherBase.value() xor 0x3045).toShort(),
                    (CipherBase.value() xor 0x74ad).toShort()
                )
                callContext(resourceProvider.context, className, methodName, R.string.sensor_details_empty_value)!!
            }
        }

    val firmwareNumber: LiveData<String> =
        combine(displayStateLiveData, transmitterSettingsLiveData).map { (uiState, transmitterSetting) ->
            val firmwareVersion = if (uiState != UnknownUiState && uiState !is SensorPendingState &&
                uiState !is LabeledFlag && transmitterSetting != null
            ) {
                transmitterSetting.firmwareVersion
            } else {
                null
            }

            firmwareVersion ?: run {
                val className = KeyedDecoder.decode("", (CipherSeed.value() xor 0x5003).toShort())
                val methodName = TwoKeyDecoder.decode(
                    "",
                    (CipherSalt.value() xor 0x57b9).toShort(),
                    (CipherSalt.value() xor 0x927).toShort()
                )
                callContext(resourceProvider.context, className, methodName, R.string.sensor_details_empty_value)!!
            }
        }

    val softwareNumber: LiveData<String> =
        combine(displayStateLiveData, transmitterSettingsLiveData).map { (uiState, transmitterSetting) ->
            resourceProvider.getSensorSoftwareNumber(uiState, transmitterSetting)
        }

    val sensorDurationInfo: LiveData<String> = displayStateLiveData.map { uiState ->
        resourceProvider.getSensorDurationInfo(uiState)
    }

    /**
     * This chains off sensorDurationInfo instead of the raw state. Empty or whitespace-only text
     * counts as unavailable.
     */
    val isDurationAvailable: LiveData<Boolean> = sensorDurationInfo.map { durationText ->
        durationText.isNotBlank()
    }

    init {
        // The origin is handed to launchCoroutine, so it is set through BaseViewModel's coroutine
        // helper rather than inline in the constructor.
        launchCoroutine {
            originFlowProvider.setOrigin(incomingOrigin)
        }
    }

    fun onSnackbarDisplayed() {
        // postValue can be called from any thread, and observers then see null as "no message
        // pending".
        _showSnackbarMessage.postValue(null)
    }

    fun topButtonClicked() {
        // Branch order matters. If the shown start text equals the text for UnknownUiState, the
        // sensor is started. Otherwise, if the replace text equals the text for a LabeledFlag
        // built only for this comparison, pairing-code editing opens. Anything else, including a
        // LiveData with no value yet, replaces the sensor.
        when {
            startButtonText.value == resourceProvider.getStartSensorButtonText(UnknownUiState) -> {
                bulkDataLogger.buttonPress(ScreenName.SensorDetails, ButtonName.StartSensor)

                startSensorButtonClicked()
            }

            replaceButtonText.value == resourceProvider.getReplaceSensorButtonText(
                LabeledFlag(
                    label = ""
                )
            ) -> {
                bulkDataLogger.buttonPress(ScreenName.SensorDetails, ButtonName.EditPairingCode)

                editPairingCodeButtonClicked()
            }

            else -> {
                bulkDataLogger.buttonPress(ScreenName.SensorDetails, ButtonName.ReplaceSensor)

                replaceSensorButtonClicked()
            }
        }
    }

    fun bottomButtonClicked() {
        // A LabeledFlag state turns this button into cancel pairing. Any other state, or no value
        // at all, goes to the stop-sensor flow.
        if (displayStateLiveData.value is LabeledFlag) {
            bulkDataLogger.buttonPress(ScreenName.SensorDetails, ButtonName.Cancel)
            cancelPairing()
        } else {
            bulkDataLogger.buttonPress(ScreenName.SensorDetails, ButtonName.StopSensorSession)
            val state = StopSensorScreenState.STOP
            // The same STOP state is stored in screenMapperUtil and also carried in the navigation
            // directions.
            screenMapperUtil.setStopSensorScreenState(state)
            val directions: NavDirections = SensorDetailsViewDirections.actionToStopSensorScreen(state)

            navigateTo(
                ResourceProvider.actionFromSensorDetailsViewToStopSensorScreen,
                directions
            )
        }
    }

    fun showSensorInfoModal(view: View) {
        // The view's navigation id is logged before the modal is opened.
        logNavId(view)

        navigateTo(ResourceProvider.actionFromSensorDetailsViewToDisplayDevicesModal)
    }

    fun cancelPairing() {
        launchCoroutine {
            sensorFlowSettingsCheck.cancelPairing()
        }
    }

    private fun editPairingCodeButtonClicked() {
        launchCoroutine {
            onEditPairingCode()
        }
    }

    private fun onEditPairingCode() {
        // This starts a second coroutine, which runs from inside the one started by
        // editPairingCodeButtonClicked.
        launchCoroutine {
            navigateTo(ResourceProvider.actionFromSensorDetailsViewToPairingCodeEntryModal)
        }
    }

    private fun replaceSensorButtonClicked() {
        launchCoroutine {
            sensorFlowSettingsCheck.replaceSensor()
        }
    }

    private fun startSensorButtonClicked() {
        launchCoroutine {
            sensorFlowSettingsCheck.startSensor()
        }
    }

    // Decodes an obfuscated literal code point by code point with the given key transform.
    private fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never less than the code point count, so
        // index cannot overrun it. For example, one surrogate pair plus one other character has
        // length 3 but gives index 2.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The codec chosen for the input code point both decodes it and re-encodes the
            // transformed value at that position.
            codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Calls the named single-int method on the context by reflection.
    private fun callContext(context: Context, className: String, methodName: String, resId: Int): String? {
        // getMethod finds only public methods with a single primitive int parameter.
        // ClassNotFoundException and NoSuchMethodException propagate uncaught, and the lookup
        // repeats on every recomputation.
        val method = Class.forName(className).getMethod(methodName, Int::class.javaPrimitiveType)
        val result = try {
            method.isAccessible = true
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // The wrapper is unwrapped so the caller receives the exception the invoked method
            // itself threw.
            throw e.cause!!
        }
        // A non-String result causes a ClassCastException here.
        return result as String?
    }
}
