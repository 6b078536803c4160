package com.fendaria.coresdk.cgmkit.osservices.devicebattery

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.models.DeviceBatteryStatus

/**
 * Works out the phone battery's level band and charging status.
 */
interface IDeviceBatteryService : Injectable {
    fun calculateBatteryStatus(): DeviceBatteryStatus
}
