package com.fendaria.coresdk.cgmkit.stelo

/**
 * The reason given for a glucose spike.
 */
enum class SpikeReason {
    FoodAndDrink,
    Activity,
    Stress,
    Other,
    HypoRisk,
    FastRisingTrend,
    FastFallingTrend
}
