/*
 * Picks glucose limits by time of day and hands them to the shared category resolver. The
 * reading's clock time selects the first or second target range for the low and high limits, while
 * the two outer limits come from the config whatever the time.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

import app.ui.GlucoseCategory
import app.ui.GlucoseThresholds5
import app.ui.MarkerAnnotation
import app.ui.TargetRangeConfig

import java.time.LocalDateTime

@MarkerAnnotation
class DayNightTimeInRangeResolveStrategy(@JvmField val categoryResolver: GlucoseCategoryResolver) : GlucoseTimeInRangeCategoryResolveStrategy<TargetRangeConfig> {

   override fun invoke(timeStamp: LocalDateTime, egv: ShowEgv, targetRangeConfig: TargetRangeConfig): GlucoseCategory{
      val firstRange = targetRangeConfig.firstRange
      val secondRange = targetRangeConfig.secondRange
      // Date and fractional seconds are dropped, so 23:15:40.9 on any day compares as 23:15:40.
      val localTimeStampTime = ClockTime(timeStamp.hour.toUInt(), timeStamp.minute.toUInt(), timeStamp.second.toUInt())
      val thresholds = GlucoseThresholds5(
         veryLowLimit = targetRangeConfig.getReading(),
         lowLimit = getLowThreshold(localTimeStampTime, firstRange, secondRange),
         veryHighLimit = targetRangeConfig.getTarget(),
         highLimit = getHighThreshold(localTimeStampTime, firstRange, secondRange)
      )
      return categoryResolver.fromEgv(egv, thresholds)
   }

   // The first range applies from its own start time until the second range starts; otherwise the second range applies.
   private fun getLowThreshold(localTimeStampTime: ClockTime, firstRange: TargetRange, secondRange: TargetRange): Mgdl {
      return if (localTimeStampTime >= firstRange.startTime && localTimeStampTime < secondRange.startTime) firstRange.min else secondRange.min
   }

   /**
    * This uses the same window test as the low limit, so both limits always come from one range.
    * With starts of 06:00 and 22:00, a 03:00 reading takes the second range's max and a 10:00
    * reading takes the first's.
    */
   private fun getHighThreshold(localTimeStampTime: ClockTime, firstRange: TargetRange, secondRange: TargetRange): Mgdl {
      return if (localTimeStampTime >= firstRange.startTime && localTimeStampTime < secondRange.startTime) firstRange.max else secondRange.max
   }
}
