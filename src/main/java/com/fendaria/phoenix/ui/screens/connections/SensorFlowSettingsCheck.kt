package com.fendaria.phoenix.ui.screens.connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

/**
 * The choices the stop / replace / start sensor screens hand on to the screens after them, kept in the
 * key-value store: whether the thank-you and the sensor-stopped messages are due (also on the replace
 * flow and from the sensor removal screen), whether the user ticked "don't show again" on the removal
 * screen, and whether the sensor flow was started to replace a sensor (the removal flow).
 */
class SensorFlowSettingsCheck(val keyValueDAO: KeyValueDAOWrapper) {

    private suspend fun isSet(key: String): Boolean = keyValueDAO.getValue(key).toBoolean()

    private suspend fun set(key: String, value: Boolean) = keyValueDAO.setValue(key, value.toString())

    private fun isSetLiveData(key: String): LiveData<Boolean> =
        keyValueDAO.getFlowValue(key).asLiveData().map { it.toBoolean() }

    fun shouldShowThankYouMessageLiveData(): LiveData<Boolean> = isSetLiveData(KEY_SHOW_THANK_YOU)

    suspend fun shouldShowThankYouMessage(): Boolean = isSet(KEY_SHOW_THANK_YOU)

    suspend fun setShowThankYouMessage(show: Boolean) = set(KEY_SHOW_THANK_YOU, show)

    suspend fun shouldShowStoppedSensorMessage(): Boolean = isSet(KEY_SHOW_STOPPED_SENSOR)

    suspend fun setShowStoppedSensorMessage(show: Boolean) = set(KEY_SHOW_STOPPED_SENSOR, show)

    fun shouldShowSensorStoppedMessageOnReplaceLiveData(): LiveData<Boolean> =
        isSetLiveData(KEY_SHOW_STOPPED_SENSOR_ON_REPLACE)

    suspend fun shouldShowStoppedSensorMessageOnReplace(): Boolean = isSet(KEY_SHOW_STOPPED_SENSOR_ON_REPLACE)

    suspend fun setShowStoppedSensorMessageOnReplace(show: Boolean) = set(KEY_SHOW_STOPPED_SENSOR_ON_REPLACE, show)

    suspend fun shouldShowFromRemovalDesign(): Boolean = isSet(KEY_SHOW_FROM_REMOVAL)

    suspend fun setShowFromRemovalDesign(show: Boolean) = set(KEY_SHOW_FROM_REMOVAL, show)

    /** The "don't show again" box of the sensor removal screen. */
    suspend fun isDontShowAgainChecked(): Boolean = isSet(KEY_DONT_SHOW_AGAIN)

    suspend fun saveShowCheckedScreen(checked: Boolean) = set(KEY_DONT_SHOW_AGAIN, checked)

    /** True while the sensor flow runs to replace the current sensor. */
    suspend fun isCalledFromReplaceSensor(): Boolean = isSet(KEY_REPLACE_SENSOR)

    suspend fun getRemovalFlow(): Boolean = isCalledFromReplaceSensor()

    /** The user chose to replace the sensor: the flow that follows is the removal flow. */
    suspend fun replaceSensor() = set(KEY_REPLACE_SENSOR, true)

    /** The user starts a new sensor without replacing one. */
    suspend fun startSensor() = set(KEY_REPLACE_SENSOR, false)

    /** Pairing was cancelled: no replace flow goes on. */
    suspend fun cancelPairing() = clearRemoval()

    /** The screen the cannot-scan-image screen is to open next (View.NO_ID: none is due). */
    suspend fun shouldNavigateToCannotScanImageScreen(destinationId: Int) =
        keyValueDAO.setValue(KEY_CANNOT_SCAN_IMAGE_DESTINATION, destinationId.toString())

    suspend fun clearRemoval() {
        set(KEY_REPLACE_SENSOR, false)
        set(KEY_SHOW_FROM_REMOVAL, false)
    }

    private companion object {
        const val KEY_SHOW_THANK_YOU = "sensorFlowShowThankYouMessage"
        const val KEY_SHOW_STOPPED_SENSOR = "sensorFlowShowStoppedSensorMessage"
        const val KEY_SHOW_STOPPED_SENSOR_ON_REPLACE = "sensorFlowShowStoppedSensorMessageOnReplace"
        const val KEY_SHOW_FROM_REMOVAL = "sensorFlowShowFromRemovalDesign"
        const val KEY_DONT_SHOW_AGAIN = "sensorFlowDontShowAgainChecked"
        const val KEY_REPLACE_SENSOR = "sensorFlowCalledFromReplaceSensor"
        const val KEY_CANNOT_SCAN_IMAGE_DESTINATION = "sensorFlowCannotScanImageDestination"
    }
}
