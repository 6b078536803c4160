package com.fendaria.coresdk.cgmkit.dataanalyticsservice

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRange
import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeSettings
import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStats
import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStatsContent
import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest
import java.util.Date

/**
 * The [IDataAnalyticsService] functions with a [Result] response type may return a failure with a
 * [DataAnalyticsError].
 */
@Deprecated("DAS will be part of AppCO. This will be removed in SDK 9.0")
@Suppress("DEPRECATION")
interface IDataAnalyticsService : Injectable {

    /**
     * Calculates the [GlucoseTimeInRange] over all glucose readings from the given [startTime] to the [endTime],
     * using the limits in [settings].
     * @return [Result<GlucoseTimeInRange>] that contains the [GlucoseTimeInRange] data.
     */
    fun calculateTimeInRange(startTime: Date, endTime: Date, settings: GlucoseTimeInRangeSettings): Result<GlucoseTimeInRange, DataAnalyticsError>

    /**
     * Calculates the [GMIResult] over the glucose readings between the given [startTime] and [endTime]
     * for the [requestedDayCount] days.
     * @return [Result<GMIResult>] that contains the value.
     */
    fun calculateGMI(startTime: Date, endTime: Date, requestedDayCount: Int): Result<GMIResult?, DataAnalyticsError>

    fun calculateGMI(startTime: Date, endTime: Date, requestedDayCount: Int, useUpdatedDataSufficiency: Boolean): Result<Double, DataAnalyticsError>

    /**
     * Calculated the [Double] average over all glucose readings between the given [startTime] and [endTime],
     * returned in [returnUnits].
     * @return [Result<Double>] that contains the value.
     */
    fun calculateAverageGlucose(startTime: Date, endTime: Date, returnUnits: GlucoseUnits): Result<Double, DataAnalyticsError>

    /**
     * Calculated the [InsulinStats] over the duration spanning between the given [startTime] and [endTime].
     * @return [Result<InsulinStats>] that contains the Insulin data.
     */
    suspend fun calculateInsulinStats(statsContent: InsulinStatsContent = InsulinStatsContent.CombinedDoses, startTime: Date, endTime: Date): Result<InsulinStats, DataAnalyticsError>

    suspend fun getWeeklyInsight(): Result<String, DataAnalyticsError>

    suspend fun getLowPatternInsight(request: LowPatternRequest): Result<LowPatternInsight, DataAnalyticsError>

    suspend fun getSpikePatternInsight(request: SpikePatternInsightRequest): Result<SpikePatternInsight, DataAnalyticsError>

    suspend fun updateSpikeNotificationSettings(
        inAppNotificationsEnabled: Boolean,
        osNotificationsEnabled: Boolean
    ): Result<String, DataAnalyticsError>

    /**
     * Refreshes the spike data; returns an error if the refresh failed.
     */
    suspend fun refreshSpikes(): DataAnalyticsError?
}
