/*
 * Holds three battery-level thresholds, each overridable through the constructor, defaulting to 25
 * for low, 15 for very low and 7 for critical.
 */
package com.fendaria.coresdk.cgmkit.osservices.devicebattery

data class DeviceBatteryConfiguration(
    val lowThreshold: Int = DEFAULT_LOW_THRESHOLD,
    val veryLowThreshold: Int = DEFAULT_VERY_LOW_THRESHOLD,
    val criticalThreshold: Int = DEFAULT_CRITICAL_THRESHOLD,
) {
    companion object {
        const val DEFAULT_LOW_THRESHOLD = 25
        const val DEFAULT_VERY_LOW_THRESHOLD = 15
        const val DEFAULT_CRITICAL_THRESHOLD = 7
    }
}
