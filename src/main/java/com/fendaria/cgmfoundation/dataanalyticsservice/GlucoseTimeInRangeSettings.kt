/*
 * Holds four glucose threshold values, stored exactly as given, unchecked.
 */
package com.fendaria.cgmfoundation.dataanalyticsservice

data class GlucoseTimeInRangeSettings(
    val veryLowThreshold: Double,
    val lowThreshold: Double,
    val highThreshold: Double,
    val veryHighThreshold: Double,
)
