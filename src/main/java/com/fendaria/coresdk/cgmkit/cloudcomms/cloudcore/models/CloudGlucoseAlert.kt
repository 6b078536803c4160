package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models

/**
 * The glucose alerts as the cloud knows them.
 */
enum class CloudGlucoseAlert {
    UrgentLowSoon,
    FixedLow,
    Low,
    High,
    Rising,
    Falling,
    OutOfRange,
    NoReadings;

    val rawValue: String
        get() = name
}
