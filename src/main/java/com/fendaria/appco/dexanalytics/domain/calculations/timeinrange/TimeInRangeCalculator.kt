/*
 * Turns sensor readings into a five-category percentage breakdown from very low to very high.
 * Readings without a displayable value are dropped. Each remaining value is paired with its
 * timestamp in the system default zone and categorized by the injected strategy, which also
 * receives the glucose source. Per-category counts become percentages through
 * PercentageDistributor and are then scaled to a target total of 99 or 100. An empty list, or one
 * where no reading has a value, yields EmptyListState.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.timeinrange

import app.ui.EmptyListState
import app.ui.FivePointValues
import app.ui.GlucoseCategory
import app.ui.GlucoseSource
import app.ui.Injectable
import app.ui.PercentageDistributor
import app.ui.ScreenMarker
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseTimeInRangeCategoryResolveStrategy
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.toLocalDateTime
import java.time.ZoneId

@Injectable
internal class TimeInRangeCalculator(
    private val glucoseCategoryResolveStrategy: GlucoseTimeInRangeCategoryResolveStrategy<GlucoseSource>
) {
    operator fun invoke(readings: List<SensorReading>, glucoseSource: GlucoseSource): ScreenMarker {
        return when {
            readings.isEmpty() -> EmptyListState
            else -> {
                // The elvis return leaves invoke itself, so a list made only of valueless readings
                // also yields EmptyListState and timestampCount is never zero below.
                val timestampList = readings
                    .mapNotNull { egv ->
                        (egv.egvInfo.showEgv)?.let {
                            egv.sensorReadingTimestamp.toLocalDateTime(
                                ZoneId.systemDefault()
                            ) to it
                        }
                    }
                    .takeIf { it.isNotEmpty() }
                    ?: return EmptyListState
                val timestampCount = timestampList.size
                val distributor: PercentageDistributor = PercentageDistributor

                // withDefault makes getValue return an empty list for a category with no readings,
                // so the size lookups below never throw on an absent key.
                val groupedValues = timestampList.groupBy { (timestamp, egv) ->
                    glucoseCategoryResolveStrategy.invoke(timestamp, egv, glucoseSource)
                }.withDefault { emptyList() }
                val percentages = FivePointValues(
                    veryLow = distributor.percent(
                        groupedValues.getValue(GlucoseCategory.VeryLow).size,
                        timestampCount
                    ),
                    low = distributor.percent(
                        groupedValues.getValue(GlucoseCategory.Low).size,
                        timestampCount
                    ),
                    inRange = distributor.percent(
                        groupedValues.getValue(GlucoseCategory.InRange).size,
                        timestampCount
                    ),
                    high = distributor.percent(
                        groupedValues.getValue(GlucoseCategory.High).size,
                        timestampCount
                    ),
                    veryHigh = distributor.percent(
                        groupedValues.getValue(GlucoseCategory.VeryHigh).size,
                        timestampCount
                    )
                )

                // Keying the five percentages by category lets scale and the ambiguity check
                // handle them together. All five keys are present, so the 0.0 default is a
                // fallback only.
                val map = mapOf(
                    GlucoseCategory.VeryLow to percentages.veryLow,
                    GlucoseCategory.Low to percentages.low,
                    GlucoseCategory.InRange to percentages.inRange,
                    GlucoseCategory.High to percentages.high,
                    GlucoseCategory.VeryHigh to percentages.veryHigh,
                ).withDefault { 0.0 }

                // Scale to 99 when any category lies outside the distributor's bounds
                val total = if (map.values.toList().any { distributor.isOutside(it) }) {
                    99.0
                } else {
                    100.0
                }

                val scaled = distributor.scale(map, total)

                // Fall back to 100 when every outside category scaled to exactly 1.0
                val isAmbiguous = total == 99.0
                // A category within bounds always passes. An outside one passes only if the
                // 99-target scaling turned it into exactly 1.0.
                val isFullyAmbiguous = map.entries.all { (key, v) ->
                    !distributor.isOutside(v) || distributor.isOutside(v) && scaled[key] == 1.0
                }
                val finalScaled =
                    if (isAmbiguous && isFullyAmbiguous) distributor.scale(map, 100.0) else scaled

                // getValue throws if a category key is absent from finalScaled, unless that map
                // carries its own default, so this relies on scale keeping all five keys.
                FivePointValues(
                    veryLow = finalScaled.getValue(GlucoseCategory.VeryLow).toDouble(),
                    low = finalScaled.getValue(GlucoseCategory.Low).toDouble(),
                    inRange = finalScaled.getValue(GlucoseCategory.InRange).toDouble(),
                    high = finalScaled.getValue(GlucoseCategory.High).toDouble(),
                    veryHigh = finalScaled.getValue(GlucoseCategory.VeryHigh).toDouble()
                )
            }
        }
    }
}
