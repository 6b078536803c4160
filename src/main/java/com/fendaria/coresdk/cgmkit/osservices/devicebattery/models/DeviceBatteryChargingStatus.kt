package com.fendaria.coresdk.cgmkit.osservices.devicebattery.models

/**
 * Whether the phone battery is charging.
 */
enum class DeviceBatteryChargingStatus {
    NotDetermined,
    Charging,
    NotCharging,
    Full
}
