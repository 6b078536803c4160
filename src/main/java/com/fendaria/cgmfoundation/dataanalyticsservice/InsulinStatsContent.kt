package com.fendaria.cgmfoundation.dataanalyticsservice

/**
 * Which insulin doses the insulin statistics count.
 */
enum class InsulinStatsContent {
    CombinedDoses,
    PenDoses,
    ManualDoses
}
