/*
 * Pairs a battery level band with a charging status and reports whether the device counts as
 * charging.
 */
package com.fendaria.coresdk.cgmkit.osservices.devicebattery.models

data class DeviceBatteryStatus(
    /**
     * Battery charge level
     */
    val batteryLevelStatus: DeviceBatteryLevelStatus,

    /*
     * Battery charging status
     */
    val batteryChargingStatus: DeviceBatteryChargingStatus
){
    /**
     * Full also counts as charging; NotCharging and NotDetermined give false.
     */
    fun isCharging(): Boolean =
        batteryChargingStatus == DeviceBatteryChargingStatus.Charging ||
        batteryChargingStatus == DeviceBatteryChargingStatus.Full
}
