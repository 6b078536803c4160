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
    FastFallingTrend;

    /** The reason as it is sent to the server: the constant's name. */
    val value: String
        get() = name
}
