package com.fendaria.coresdk.cgmkit.cloudservices.followService

import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * A class with the configuration required for follow Service
 * @param urgentLowThreshold the urgent low limit in Mg/dl
 * @param egvRefreshInterval optional which controls the interval to get new EGV data
 */
data class FollowServiceConfiguration(
    val urgentLowThreshold: Mgdl,
    val egvRefreshInterval: Long = TimeInterval.fiveMinutes
)
