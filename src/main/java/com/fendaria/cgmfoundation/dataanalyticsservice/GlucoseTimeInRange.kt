/*
 * Carries a breakdown of glucose time in range across five bands, from very low to very high,
 * mapped from JSON by Gson.
 */
package com.fendaria.cgmfoundation.dataanalyticsservice

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is the same as its property name.
 */
data class GlucoseTimeInRange(
    @SerializedName("veryLowPercentage")
    val veryLowPercentage: Double,
    @SerializedName("lowPercentage")
    val lowPercentage: Double,
    @SerializedName("inRangePercentage")
    val inRangePercentage: Double,
    @SerializedName("highPercentage")
    val highPercentage: Double,
    @SerializedName("veryHighPercentage")
    val veryHighPercentage: Double
)
