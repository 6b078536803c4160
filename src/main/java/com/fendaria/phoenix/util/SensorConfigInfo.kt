/*
 * Contract for sensor-type configuration: setting, resetting and matching the user's sensor-type
 * selection, classifying sensor variant and region, and fetching the last connected transmitter
 * id, which may be null.
 */
package com.fendaria.phoenix.util

import app.ui.SensorType

interface SensorConfigInfo {
    fun isUserSelectionSensorTypeMatch(): Boolean
    fun hasUserSelectedSensorType(): Boolean
    fun setUserSelectionSensorType(sensorType: SensorType)
    fun resetUserSelectionSensorType()
    fun isSensorTypeG710DaysUS(): Boolean
    fun isSensorTypeG710DaysOUS(): Boolean
    fun isSensorTypeG715DaysUS(): Boolean
    fun isUSCountryOfResidence(): Boolean
    fun shouldShowProductSelectionInHelpFlow(): Boolean
    fun isSensorUnknownType(): Boolean
    fun getCORCheck(): Boolean
    fun isNowAlertSensorMismatch(): Boolean
    suspend fun getLastConnectedTransmitterId(): String?
}
