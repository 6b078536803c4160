/*
 * Works out what share of sensor readings in a time window falls into each glucose band. calculate
 * fetches readings from the system service, turns a service failure or an empty result into an
 * error, keeps only nominal readings and passes them to computeRange. computeRange puts each
 * reading in a category, using valueCategory to pick cutoffs from the target range whose daily
 * window contains the reading's time. It then turns the counts into percentages and rounds them
 * with TimeInRangeMath.
 */
package app.ui

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRange
import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeCategory
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.coresdk.cgmkit.dataanalyticsservice.DataAnalyticsError
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import java.util.Calendar
import java.util.Date

class TimeInRangeCalculator3(
    val systemService: ICgmSystemService,
    var bulkDataEventManager: IBulkDataEventManager
) {
    fun calculate(
        start: Date,
        end: Date,
        targetRangeSettings: TargetRangeSettings
    ): Result<GlucoseTimeInRange, DataAnalyticsError> {

        // A service failure becomes DatabaseError carrying its reason, and an empty list becomes
        // NoData; only a non-empty list reaches the isNominal filter.
        val sensorReadings: Result<List<SensorReading>, DataAnalyticsError> =
            systemService.getSensorReadings(start.time, end.time).let { result ->
                when (result) {
                    is Result.Failure -> {
                        Result.Failure(DataAnalyticsError.DatabaseError(result.reason))
                    }

                    is Result.Success -> {
                        if (result.value.isEmpty()) {
                            Result.Failure(DataAnalyticsError.NoData)
                        } else {
                            Result.Success(result.value.filter { it.isNominal })
                        }
                    }
                }
            }

        val glucoseTimeInRange: Result<GlucoseTimeInRange, DataAnalyticsError> = when (sensorReadings) {
            is Result.Failure -> Result.Failure(sensorReadings.reason)
            is Result.Success -> Result.Success(computeRange(sensorReadings.value, targetRangeSettings))
        }

        return glucoseTimeInRange
    }

    private fun computeRange(
        sensorReadings: List<SensorReading>,
        targetRangeSettings: TargetRangeSettings
    ): GlucoseTimeInRange {
        // Readings mapped to Error add to this divisor but get no percentage of their own.
        val totalReadings = sensorReadings.size
        // withDefault lets getValue return an empty list for a category with no readings, so that
        // category counts as zero instead of throwing.
        val categorizedReadings = sensorReadings
            .groupBy { reading ->
                when (val showEgv = reading.egvInfo.showEgv) {
                    ShowEgv.Low -> GlucoseTimeInRangeCategory.VeryLow
                    ShowEgv.High -> GlucoseTimeInRangeCategory.VeryHigh
                    is ShowEgv.Value -> {
                        valueCategory(
                            showEgv.mgdl.valueInMgdl.toDouble(),
                            reading.sensorReadingTimestamp.toDate(),
                            targetRangeSettings
                        )
                    }
                    else -> GlucoseTimeInRangeCategory.Error
                }
            }.withDefault { _ -> emptyList() }
        val veryLow = TimeInRangeMath.percentOfInts(
            categorizedReadings.getValue(GlucoseTimeInRangeCategory.VeryLow).size,
            totalReadings
        )
        val low = TimeInRangeMath.percentOfInts(
            categorizedReadings.getValue(GlucoseTimeInRangeCategory.Low).size,
            totalReadings
        )
        val inRange = TimeInRangeMath.percentOfInts(
            categorizedReadings.getValue(GlucoseTimeInRangeCategory.InRange).size,
            totalReadings
        )
        val high = TimeInRangeMath.percentOfInts(
            categorizedReadings.getValue(GlucoseTimeInRangeCategory.High).size,
            totalReadings
        )

        val veryHigh = TimeInRangeMath.percentOfInts(
            categorizedReadings.getValue(GlucoseTimeInRangeCategory.VeryHigh).size,
            totalReadings
        )

        val intermediate =
            GlucoseTimeInRange(veryLow, low, inRange, high, veryHigh)

        // Round the percentages to the chosen total.
        val intermediateMap = mapOf(
            GlucoseTimeInRangeCategory.VeryLow to intermediate.veryLowPercentage,
            GlucoseTimeInRangeCategory.Low to intermediate.lowPercentage,
            GlucoseTimeInRangeCategory.InRange to intermediate.inRangePercentage,
            GlucoseTimeInRangeCategory.High to intermediate.highPercentage,
            GlucoseTimeInRangeCategory.VeryHigh to intermediate.veryHighPercentage
        ).withDefault { _ -> 0.0 }

        // Rounding aims at a total of 100 when every share is whole and 99 when any share is
        // fractional.
        var total = 100.0
        if (intermediateMap.values.any { TimeInRangeMath.isFractional(it) }) {
            total = 99.0 // Any fractional percentage lowers the total to 99.
        }
        var roundedMap = TimeInRangeMath.roundPercentages(intermediateMap, total)
        val orphanMode = (total == 99.0)
        // True only when every fractional share rounded to exactly 1.0 under the 99 total.
        val noOrphanCreated = !intermediateMap.any { (category, percentage) ->
            TimeInRangeMath.isFractional(percentage) && roundedMap[category] != 1.0
        }

        // In that case the map is rounded again to a total of 100, and that result is returned.
        if (orphanMode && noOrphanCreated) {
            roundedMap = TimeInRangeMath.roundPercentages(intermediateMap, 100.0)
        }
        return GlucoseTimeInRange(
            roundedMap.getValue(GlucoseTimeInRangeCategory.VeryLow),
            roundedMap.getValue(GlucoseTimeInRangeCategory.Low),
            roundedMap.getValue(GlucoseTimeInRangeCategory.InRange),
            roundedMap.getValue(GlucoseTimeInRangeCategory.High),
            roundedMap.getValue(GlucoseTimeInRangeCategory.VeryHigh)
        )
    }

    private fun valueCategory(
        value: Double,
        date: Date,
        targetRangeSettings: TargetRangeSettings,
    ): GlucoseTimeInRangeCategory {

        // Default cutoffs apply when no target range covers the reading's time; left, top, right
        // and bottom act as the very-low, low, high and very-high cutoffs in the when below.
        var thresholds = ValueQuad(
            left = GlucoseThresholds.VERY_LOW_MGDL.valueInMgdl.toDouble(),
            top = GlucoseThresholds.DEFAULT_RANGE_LOW_MGDL.valueInMgdl.toDouble(),
            right = GlucoseThresholds.DEFAULT_RANGE_HIGH_MGDL.valueInMgdl.toDouble(),
            bottom = GlucoseThresholds.HIGH_MGDL.valueInMgdl.toDouble()
        )

        // Each setting whose window contains the reading's time overwrites thresholds, so if
        // windows overlap, the last match wins.
        TargetRangeUtil.mapRanges(targetRangeSettings.targetRanges) { _, _ ->
        }.forEach { setting ->
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            // Minutes since midnight in the default time zone, with seconds dropped: 14:30 gives
            // 14 * 60 + 30 = 870.
            val currentMinutes = hour * 60 + minute
            val start = setting.startHour * 60 + setting.startMinute
            val end = setting.endHour * 60 + setting.endMinute
            // Both ends are inclusive. When start > end the window crosses midnight: for 22:00 to
            // 06:00, start = 1320 and end = 360, so 12:00 (720) is outside while 23:00 (1380) is
            // inside.
            val outside =
                if (start <= end) {
                    currentMinutes < start || currentMinutes > end
                } else {
                    currentMinutes < start && currentMinutes > end
                }
            if (!outside) {
                // The setting supplies the low and high cutoffs; veryLow and veryHigh fall back to
                // the defaults when null.
                thresholds = ValueQuad(
                    left = (targetRangeSettings.veryLow
                        ?: GlucoseThresholds.VERY_LOW_MGDL).valueInMgdl.toDouble(),
                    top = setting.low.valueInMgdl.toDouble(),
                    right = setting.high.valueInMgdl.toDouble(),
                    bottom = (targetRangeSettings.veryHigh
                        ?: GlucoseThresholds.HIGH_MGDL).valueInMgdl.toDouble()
                )
            }
        }

        // The order matters: a value above the very-high cutoff is VeryHigh before the High test
        // runs. A value exactly at the low or high cutoff counts as InRange.
        return when {
            value < thresholds.left -> GlucoseTimeInRangeCategory.VeryLow
            value < thresholds.top -> GlucoseTimeInRangeCategory.Low
            value > thresholds.bottom -> GlucoseTimeInRangeCategory.VeryHigh
            value > thresholds.right -> GlucoseTimeInRangeCategory.High
            else -> GlucoseTimeInRangeCategory.InRange
        }
    }
}
