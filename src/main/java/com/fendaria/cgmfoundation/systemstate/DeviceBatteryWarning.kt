package com.fendaria.cgmfoundation.systemstate

/**
 * The warnings about this device's battery.
 */
enum class DeviceBatteryWarning {
    Low,
    VeryLow,
    Critical,
    NotCharging
}
