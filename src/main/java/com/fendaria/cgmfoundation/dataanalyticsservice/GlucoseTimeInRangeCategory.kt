package com.fendaria.cgmfoundation.dataanalyticsservice

/**
 * The glucose range a reading falls in; [rank] orders the ranges from very low up, as the UI's GlucoseCategory does.
 */
enum class GlucoseTimeInRangeCategory {
    VeryLow,
    Low,
    InRange,
    High,
    VeryHigh,
    Error;

    val rank: Int
        get() = ordinal
}
