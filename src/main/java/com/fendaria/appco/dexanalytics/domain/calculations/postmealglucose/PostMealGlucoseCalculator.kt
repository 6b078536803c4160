/*
 * Computes the share of post-meal sensor readings below a watch value across the given meal
 * events. For each event it offsets the start time by afterMealHours, asks the associated-EGV use
 * case for readings at that instant and keeps the last one returned. The collected readings are
 * counted against the threshold, and the ratio is wrapped in ValueWrapper. A null watch value, no
 * events or no readings yields NoArgsObject.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.postmealglucose

import app.ui.Injectable
import app.ui.NoArgsObject
import app.ui.RangeTag
import app.ui.ValueWrapper
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@Injectable
class PostMealGlucoseCalculator(
    private val getAssociatedEGVUseCase: GetAssociatedEGVsUseCase
) {
    operator fun invoke(
        events: List<DisplayableEvent.NutritionDisplayableEvent>,
        afterMealHours: Int,
        watchValueMgdl: Mgdl?
    ): RangeTag {
        if (watchValueMgdl != null && events.isNotEmpty()) {
            val rawDataForAfterMeal = mutableListOf<SensorReading>()

            events.forEach { event ->
                val readings = getAssociatedEGVUseCase(event.eventData.startTime.epochTime + afterMealHours * 3_600_000L)
                // An event whose lookup returns nothing adds no reading, so the denominator counts
                // only events that produced one.
                readings.lastOrNull()?.let {
                    rawDataForAfterMeal.add(
                        it
                    )
                }
            }

            return if (rawDataForAfterMeal.isEmpty()) {
                NoArgsObject
            } else {
                // Share of post-meal readings below the watch value; Low counts as below
                ValueWrapper(
                    rawDataForAfterMeal.count { egv ->
                        when (egv.egvInfo.showEgv) {
                            is ShowEgv.Value -> (egv.egvInfo.showEgv as ShowEgv.Value).mgdl.valueInMgdl < watchValueMgdl.valueInMgdl
                            is ShowEgv.Low -> true
                            is ShowEgv.High -> false
                            // A reading with no displayable value counts in the denominator but
                            // never as below. For example, with a threshold of 100, the values 90,
                            // Low and High give 2/3 ≈ 0.667.
                            null -> false
                        }
                    } / rawDataForAfterMeal.size.toDouble()
                )
            }
        } else {
            return NoArgsObject
        }
    }
}
