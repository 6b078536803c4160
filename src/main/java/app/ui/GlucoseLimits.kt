/*
 * Holds glucose alert limits: two thresholds and two bounds, each an AbstractGlucoseRange with a
 * mutable enabled flag, plus minimum, maximum, units, step, default value and an optional valid
 * range. Fields start at zero and are filled either from a GlucoseRangeSettings by the secondary
 * constructor or by the with methods. Each with method changes this instance and returns it, so
 * calls can be chained.
 */
package app.ui

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import kotlin.ranges.ClosedRange

class GlucoseLimits(enabled: Boolean = true) {
   var lowerThreshold: AbstractGlucoseRange = DragThreshold(0.0, true)
   var upperThreshold: AbstractGlucoseRange = GlucoseThreshold(0.0, true)
   var lowerBound: AbstractGlucoseRange = GlucoseThreshold(0.0, enabled)
   var upperBound: AbstractGlucoseRange = ThresholdRange(0.0, enabled, 0.0)
   var minValue: Double = 0.0
   var maxValue: Double = 0.0
   var units: GlucoseUnits = GlucoseUnits.MilligramsPerDeciliter
   var increment: Double = 0.0
   var defaultValue: Double = 0.0
   var validRange: ClosedRange<Double>? = null

   @VisibleForTesting
   constructor(range: GlucoseRangeSettings, disabled_alerts: Boolean = true) : this(disabled_alerts) {
      this.lowerThreshold = range.lowerThreshold
      this.upperThreshold = range.upperThreshold
      this.lowerBound = range.description
      this.upperBound = range.footnote
      this.minValue = range.minValue
      this.maxValue = range.maxValue
      this.units = range.units
      this.increment = range.targetValue
      this.defaultValue = range.defaultValue
      this.validRange = range.valueRange
   }

   fun withLowerThresholdEnabled(enabled: Boolean): GlucoseLimits {
      // Changes the existing lowerThreshold object in place, so any other holder of that object
      // sees the new flag.
      this.lowerThreshold.enabled = enabled
      return this
   }

   fun withLowerThreshold(value: Double): GlucoseLimits {
      // Replaces the old threshold with a new, always-enabled one, so an earlier disabled state is
      // lost.
      this.lowerThreshold = DragThreshold(value, true)
      return this
   }
   @VisibleForTesting
   fun withLowerBound(value: Double, enabled: Boolean): GlucoseLimits {
      this.lowerBound = GlucoseThreshold(value, enabled)
      return this
   }

   fun withUpperThresholdEnabled(enabled: Boolean): GlucoseLimits {
      this.upperThreshold.enabled = enabled
      return this
   }
   @VisibleForTesting
   fun withUpperBound(value: Double, max: Double, enabled: Boolean): GlucoseLimits {
      this.upperBound = ThresholdRange(value, enabled, max)
      return this
   }
   fun withUpperThreshold(value: Double): GlucoseLimits {
      this.upperThreshold = GlucoseThreshold(value, true)
      return this
   }
}
