/*
 * Forwards average-glucose, GMI, insulin, time-in-range and pattern-insight requests to an
 * implementation fetched from InjectedValues, so callers can hold one fixed IDataAnalyticsService
 * object. Each override passes its arguments on unchanged and returns the delegate's Result as it
 * is, with no catching, mapping or caching in between. The proxy keeps no state of its own. Any
 * call order or preconditions are whatever the delegate itself requires.
 */
package app.ui

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRange
import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeSettings
import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStats
import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStatsContent
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.DataAnalyticsError
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.GMIResult
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.IDataAnalyticsService
import java.util.Date

/**
 * Proxy DataAnalyticsService that delegates all calls to the IDataAnalyticsService currently held by InjectedValues.
 * The delegate is looked up again on every call.
 */
class DataAnalyticsServiceProxy : IDataAnalyticsService {

    /**
     * This is a getter rather than a stored value, so replacing the binding in InjectedValues
     * changes which implementation the next call reaches. A call already running keeps the
     * instance it resolved.
     */
    private val delegate: IDataAnalyticsService
        get() = InjectedValues.get(IDataAnalyticsService::class)

    override fun calculateAverageGlucose(
        startDate: Date,
        endDate: Date,
        units: GlucoseUnits
    ): Result<Double, DataAnalyticsError> = delegate.calculateAverageGlucose(startDate, endDate, units)

    /**
     * This three-argument overload's Result holds a nullable GMIResult, and a null from the
     * delegate is passed through unchanged.
     */
    override fun calculateGMI(
        startDate: Date,
        endDate: Date,
        minimumDuration: Int
    ): Result<GMIResult?, DataAnalyticsError> = delegate.calculateGMI(startDate, endDate, minimumDuration)

    /**
     * This overload yields a plain Double rather than a GMIResult and goes to the delegate's
     * matching four-argument method.
     */
    override fun calculateGMI(
        startDate: Date,
        endDate: Date,
        minimumDuration: Int,
        showAdjusted: Boolean
    ): Result<Double, DataAnalyticsError> = delegate.calculateGMI(startDate, endDate, minimumDuration, showAdjusted)

    /**
     * This suspends only as long as the delegate does, and neither date nor their order is checked
     * here.
     */
    override suspend fun calculateInsulinStats(
        content: InsulinStatsContent,
        startDate: Date,
        endDate: Date
    ): Result<InsulinStats, DataAnalyticsError> = delegate.calculateInsulinStats(content, startDate, endDate)

    override fun calculateTimeInRange(
        startDate: Date,
        endDate: Date,
        settings: GlucoseTimeInRangeSettings
    ): Result<GlucoseTimeInRange, DataAnalyticsError> = delegate.calculateTimeInRange(startDate, endDate, settings)

    override suspend fun getLowPatternInsight(lowPatternRequest: LowPatternRequest): Result<LowPatternInsight, DataAnalyticsError> =
        delegate.getLowPatternInsight(lowPatternRequest)

    override suspend fun getSpikePatternInsight(spikePatternRequest: SpikePatternInsightRequest): Result<SpikePatternInsight, DataAnalyticsError> =
        delegate.getSpikePatternInsight(spikePatternRequest)

    override suspend fun getWeeklyInsight(): Result<String, DataAnalyticsError> = delegate.getWeeklyInsight()

    /**
     * The return type is inferred from the delegate's refreshSpikes, so it follows the interface
     * declaration.
     */
    override suspend fun refreshSpikes() = delegate.refreshSpikes()

    override suspend fun updateSpikeNotificationSettings(
        isEnabled: Boolean,
        isSnoozed: Boolean
    ): Result<String, DataAnalyticsError> = delegate.updateSpikeNotificationSettings(isEnabled, isSnoozed)
}
