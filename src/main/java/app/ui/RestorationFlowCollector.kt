/*
 * Watches restoration results from a flow and, once a result reports completed restoration,
 * fetches the glucose readings from the last 180 days and tells the trend graph checker if any
 * exist.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import com.fendaria.phoenix.util.DataRestorationUtils
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class RestorationFlowCollector<T>(
    private val dataRestorationUtils: DataRestorationUtils
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a Result; any other type throws ClassCastException here and
        // ends collection.
        val result = value as Result<*, *>

        // Every status other than Completed is ignored, so nothing is queried until restoration
        // finishes.
        if (result.resultValue is RestorationStatus.Completed) {
            // Look for glucose readings over the last 180 days.
            val endTime = Date()
            val startTime = Date(endTime.time - TimeInterval.oneHundredEightyDays)
            val glucoseReadings = dataRestorationUtils.cgmCoreLiveDataHub.getGlucoseReadings(startTime, endTime)
            if (glucoseReadings.isNotEmpty()) {
                // Readings exist, so the trend graph has data to show.
                dataRestorationUtils.trendGraphChecker.onEgvReceived()
            }
        }
    }
}
