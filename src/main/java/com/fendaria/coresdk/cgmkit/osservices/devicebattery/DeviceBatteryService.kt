/*
 * Turns the provider's raw battery percentage into a level band using the configured thresholds,
 * and pairs that band with the provider's charging status.
 */
package com.fendaria.coresdk.cgmkit.osservices.devicebattery

import com.fendaria.coresdk.cgmkit.osservices.devicebattery.models.DeviceBatteryLevelStatus
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.models.DeviceBatteryStatus

/***
 * Service class for Device Battery.
 *
 * It provides following information from OS:
 * - Current battery charge level
 * - Current charging status
 */
class DeviceBatteryService(private val batteryProvider: IDeviceBatteryProvider,
                           private val configuration: DeviceBatteryConfiguration = DeviceBatteryConfiguration()) : IDeviceBatteryService {
    /**
     * Bands are tested from the lowest up with strict less-than, so a level equal to a threshold
     * lands in the next band up. With thresholds 5, 10 and 20, a level of 9 is VeryLow and 10 is
     * Low. Level and charging status come from two separate provider reads.
     */
    override fun calculateBatteryStatus(): DeviceBatteryStatus {
            val level = batteryProvider.currentBatteryLevel
            val batteryLevelStatus = when {
                level < configuration.criticalThreshold -> DeviceBatteryLevelStatus.Critical
                level < configuration.veryLowThreshold -> DeviceBatteryLevelStatus.VeryLow
                level < configuration.lowThreshold -> DeviceBatteryLevelStatus.Low
                else -> DeviceBatteryLevelStatus.Available
            }
            return DeviceBatteryStatus(
                batteryLevelStatus = batteryLevelStatus,
                batteryChargingStatus = batteryProvider.currentChargingStatus
            )
        }
}
