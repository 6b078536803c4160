package com.fendaria.coresdk.cgmkit.osservices.devicebattery.models

/**
 * The phone battery level band.
 */
enum class DeviceBatteryLevelStatus {
    Available,
    Low,
    VeryLow,
    Critical
}
