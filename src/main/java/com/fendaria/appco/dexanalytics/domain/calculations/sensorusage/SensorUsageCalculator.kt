/*
 * Returns the fraction of expected readings received. For example, 144 readings over 1 day with
 * maxReadingsPerDay 288 gives 0.5, and an empty list or zero expected count gives 0.0.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.sensorusage

import app.ui.Injectable
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

@Injectable
class SensorUsageCalculator(
    private val maxReadingsPerDay: Int
) {
    operator fun invoke(readings: List<SensorReading>, numberOfDays: Int): Double {
        val maximumReadingsPerTimePeriod: Int = maxReadingsPerDay * numberOfDays
        return if (readings.isEmpty() || maximumReadingsPerTimePeriod == 0) 0.0
        else readings.size.toDouble() / maximumReadingsPerTimePeriod
    }
}
