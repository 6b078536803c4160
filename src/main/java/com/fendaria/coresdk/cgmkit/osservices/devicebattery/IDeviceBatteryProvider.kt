package com.fendaria.coresdk.cgmkit.osservices.devicebattery

import android.os.BatteryManager
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.models.DeviceBatteryChargingStatus

/**
 * Reads the battery level and charging status from the OS.
 */
interface IDeviceBatteryProvider {
    val batteryManager: BatteryManager
    val currentBatteryLevel: Int
    val currentChargingStatus: DeviceBatteryChargingStatus
}
