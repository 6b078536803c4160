package com.fendaria.coresdk.cgmkit.dataanalyticsservice

/**
 * The glucose management indicator over a period.
 *
 * @property value the GMI in percent
 * @property daysCounted the days of the period with enough readings to count
 */
data class GMIResult(
    val value: Double,
    val daysCounted: Int
)
