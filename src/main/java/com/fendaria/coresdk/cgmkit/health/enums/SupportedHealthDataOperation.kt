package com.fendaria.coresdk.cgmkit.health.enums

/**
 * The operations the health data service can be configured to run.
 */
enum class SupportedHealthDataOperation {
    WriteGlucoseData,
    ReadActivityData,
    ReadSleepData
}
