/*
 * Decides whether an in-app sensor mismatch prompt may appear by joining stored mismatch state
 * with alert and screen state. Changes to the alert map or sensor type run checkSensorMismatch. On
 * the IO dispatcher, that check compares the saved transmitter serial with the last connected
 * transmitter ID and stores a value through keyValueDao when the two differ and nothing is stored
 * yet. shouldShowSensorMismatchFlow combines that stored state with canShowSensorMismatch, which
 * needs an alert due now and no blocking screen. acknowledgeSensorMismatch and resetSensorMismatch
 * clear the screen flags and update the stored value in coroutines launched on appScope.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.fendaria.phoenix.util.SensorConfigInfo
import app.ui.CharCodec
import app.ui.CoroutineDispatchers
import app.ui.GeneratedMarker
import app.ui.KeySeed
import app.ui.StringCursor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@GeneratedMarker
class SensorMismatchChecker(
    val sensorConfigInfo: SensorConfigInfo,
    val sensorTypeChecker: SensorTypeChecker,
    private val hub: AlertsServiceLiveDataHub,
    val keyValueDao: KeyValueDAOWrapper,
    private val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    private val appScope: CoroutineScope
) {

    /**
     * Screen flags that the UI sets through the public setters; any flag that is true blocks the
     * prompt.
     */
    private val isACMscreenActive = MutableStateFlow(false)
    private val isCustomerMessageScreenActive = MutableStateFlow(false)
    private val isReLoginScreenActive = MutableStateFlow(false)

    init {
        // Collection starts at construction and runs for as long as appScope stays active.
        observeAlertsAndTriggerSensorMismatchCheck()
    }

    // True while any alert has its first entry due now
    private val isActiveAlertNotifying: LiveData<Boolean> =
        hub.alertStateLiveData.map { alertMap ->
            alertMap!!.any { entry ->
                entry.value.alertEntries.firstOrNull()?.time == AlertTime.Now
            }
        }.distinctUntilChanged()

    /**
     * Example: ACM false, customer message true, re-login false gives true; distinctUntilChanged
     * drops repeated values.
     */
    private val isBlockingScreenActive: Flow<Boolean> =
        combine(
            isACMscreenActive,
            isCustomerMessageScreenActive,
            isReLoginScreenActive
        ) { acmActive, customerMessageActive, reLoginActive ->
            acmActive || customerMessageActive || reLoginActive
        }.distinctUntilChanged()

    /**
     * Example: an alert due now while the re-login screen is shown gives false; once that flag is
     * cleared, it gives true.
     */
    val canShowSensorMismatch: Flow<Boolean> =
        combine(isActiveAlertNotifying.asFlow(), isBlockingScreenActive) { isActiveAlertNotifying, isBlockingScreenActive ->
            isActiveAlertNotifying && !isBlockingScreenActive
        }.distinctUntilChanged()

    val isSensorMismatchDetected: Flow<Boolean>

    init {
        // Each code point from the cursor is turned into its CharCodec index, offset by ((position
        // * step) xor shift), and mapped back; the resulting string is the key whose stored value
        // isSensorMismatchDetected watches.
        val shift = (KeySeed.value() xor 0x9c7).toShort().toInt()
        val step = (KeySeed.value() xor 0x7ef3).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val index = codec.toIndex(codePoint)
            codePoints[length] = codec.fromIndex(index - ((length * step) xor shift))
            length++
        }
        // Emits true whenever the stored value is not the empty string, and reads the value on the
        // IO context.
        isSensorMismatchDetected =
            keyValueDao.getFlowValue(String(codePoints, 0, length)).map { it != "" }
                .flowOn(CoroutineDispatchers.getIoContext())
    }

    fun setACMscreenActive(active: Boolean) {
        this.isACMscreenActive.value = active
    }

    fun setCustomerMessageScreenActive(active: Boolean) {
        this.isCustomerMessageScreenActive.value = active
    }

    fun setReLoginScreenActive(active: Boolean) {
        this.isReLoginScreenActive.value = active
    }

    private fun clearMismatchState() {
        this.isACMscreenActive.value = false
        this.isCustomerMessageScreenActive.value = false
        this.isReLoginScreenActive.value = false
        resetShouldShowSensorMismatch()
    }

    private fun observeAlertsAndTriggerSensorMismatchCheck() {
        // Pairing the two sources lets distinctUntilChanged skip the check when neither the alert
        // map nor the sensor type changed.
        combine(
            hub.alertStateLiveData.asFlow(),
            g7CgmCoreLiveDataHub.sensorType.asFlow()
        ) { alertMap, sensorType ->
            alertMap to sensorType
        }
            .distinctUntilChanged()
            .onEach {
                checkSensorMismatch()
            }
            .launchIn(appScope)
    }

    /**
     * A value must stay unchanged for 300 ms before collectors receive it, so quick flips, such as
     * a screen flag set just after an alert, are not shown.
     */
    fun shouldShowSensorMismatchFlow(): Flow<Boolean> =
        combine(
            isSensorMismatchDetected,
            canShowSensorMismatch,
        ) { isSensorMismatchDetected, canShowSensorMismatch -> isSensorMismatchDetected && canShowSensorMismatch }
            .debounce(300L)

    private suspend fun hasSensorMismatchAcknowledged(): Boolean =
        withContext(CoroutineDispatchers.getIoContext()) {
            // A null or empty stored value counts as not acknowledged.
            !keyValueDao.getValue("").isNullOrEmpty()
        }

    suspend fun checkSensorMismatch() {
        withContext(CoroutineDispatchers.getIoContext())
        {
            // The serial comparison runs only when the sensor config reports a now-alert mismatch
            // and no value is stored yet.
            if (sensorConfigInfo.isNowAlertSensorMismatch() && !hasSensorMismatchAcknowledged()) {
                if (!sensorTypeChecker.getCurrentSavedLastTransmitterSerialNo()
                        .equals(sensorConfigInfo.getLastConnectedTransmitterId())
                ) {
                    saveShowSensorMismatch()
                }
            }
        }
    }

    suspend fun saveShowSensorMismatch() {
        withContext(CoroutineDispatchers.getIoContext())
        {
            // Stores the current saved serial, so a later hasSensorMismatchAcknowledged sees a
            // non-empty value unless that serial is empty.
            keyValueDao.setValue(
                "",
                sensorTypeChecker.getCurrentSavedLastTransmitterSerialNo()
            )
        }
    }

    private fun resetShouldShowSensorMismatch() {
        // Returns before the write happens; the coroutine clears the value only if something is
        // stored.
        appScope.launch {
            if (hasSensorMismatchAcknowledged()) {
                keyValueDao.setValue("", "")
            }
        }
    }

    private fun saveSensorMismatchAcknowledge() {
        // Fire-and-forget write on appScope, with no dispatcher switch.
        appScope.launch {
            keyValueDao.setValue(
                "",
                sensorTypeChecker.getCurrentSavedLastTransmitterSerialNo()
            )
        }
    }

    private fun deleteSensorMismatchAcknowledge() {
        appScope.launch {
            if (hasSensorMismatchAcknowledged()) {
                keyValueDao.setValue("", "")
            }
        }
    }

    fun resetSensorMismatch() {
        // clearMismatchState already launches its own conditional clear, and the delete below
        // launches another one.
        clearMismatchState()
        deleteSensorMismatchAcknowledge()
    }

    fun acknowledgeSensorMismatch() {
        // Resets the screen flags, then launches a write of the current saved serial.
        clearMismatchState()
        saveSensorMismatchAcknowledge()
    }
}
