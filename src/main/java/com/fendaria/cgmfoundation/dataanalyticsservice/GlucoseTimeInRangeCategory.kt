package com.fendaria.cgmfoundation.dataanalyticsservice

/**
 * The glucose range a reading falls in.
 */
enum class GlucoseTimeInRangeCategory {
    VeryLow,
    Low,
    InRange,
    High,
    VeryHigh,
    Error
}
