/*
 * Categorizes a reading against one fixed target range, ignoring the timestamp entirely, by
 * building limits from the model and delegating to the shared category resolver.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv

import app.ui.GlucoseCategory
import app.ui.GlucoseThresholds5
import app.ui.MarkerAnnotation
import app.ui.TargetRangeModel

import java.time.LocalDateTime

@MarkerAnnotation
class SingleTimeInRangeResolveStrategy(@JvmField val categoryResolver: GlucoseCategoryResolver) : GlucoseTimeInRangeCategoryResolveStrategy<TargetRangeModel> {

   override fun invoke(timeStamp: LocalDateTime, egv: ShowEgv, targetRangeConfig: TargetRangeModel): GlucoseCategory {
      // The range's min and max serve as the low and high limits at every time of day, unlike the
      // day/night strategy.
      val thresholds = GlucoseThresholds5(
         veryLowLimit = targetRangeConfig.getReading(),
         lowLimit = targetRangeConfig.range.min,
         veryHighLimit = targetRangeConfig.getTarget(),
         highLimit = targetRangeConfig.range.max
      )

      return categoryResolver.fromEgv(egv, thresholds)
   }
}
