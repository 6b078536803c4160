/*
 * Declares the suspending contract for fetching glucose spike and pattern insights and updating
 * spike notification settings; each call returns a Result whose error side may be
 * SecureNetworkingResult.Error or any subtype.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.insights

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.GlucoseSpike
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest

interface IInsightsManager {

    /**
     * The success value is a nullable array, so callers must handle null as well as an empty
     * array.
     */
    suspend fun getSpikes(): Result<Array<GlucoseSpike>?, out SecureNetworkingResult.Error>

    /**
     * Both flags are required together, so changing one setting still means passing the current
     * value of the other.
     */
    suspend fun updateSpikeNotificationSettings(inAppNotificationsEnabled: Boolean,
                                                osNotificationsEnabled: Boolean): Result<String,
        out SecureNetworkingResult.Error>

    suspend fun getSpikePatternInsight(
        request: SpikePatternInsightRequest): Result<SpikePatternInsight,
        out SecureNetworkingResult.Error>

    suspend fun getLowPatternInsight(
        request: LowPatternRequest): Result<LowPatternInsight,
        out SecureNetworkingResult.Error>

    suspend fun getWeeklyInsight(): Result<String,
        out SecureNetworkingResult.Error>
}
