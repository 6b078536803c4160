/*
 * Maps a reading to a category against the given limits and holds no state; both time-in-range
 * strategies delegate their comparison here.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import app.ui.GlucoseCategory
import app.ui.GlucoseThresholds5
import app.ui.MarkerAnnotation

@MarkerAnnotation
class GlucoseCategoryResolver {

   fun fromEgv(egv: ShowEgv, thresholds: GlucoseThresholds5): GlucoseCategory = when (egv) {
      // A Low reading has no number, so it is VeryLow whenever a very-low limit exists.
      ShowEgv.Low -> if (thresholds.veryLowLimit != null) {
         GlucoseCategory.VeryLow
      } else {
         GlucoseCategory.Low
      }
      ShowEgv.High -> if (thresholds.veryHighLimit != null) {
         GlucoseCategory.VeryHigh
      } else {
         GlucoseCategory.High
      }
      is ShowEgv.Value -> resolveShowEgvValue(egv.mgdl, thresholds)
   }


   private fun resolveShowEgvValue(mgdl: Mgdl, thresholds: GlucoseThresholds5): GlucoseCategory = when {
      thresholds.veryLowLimit != null && mgdl < thresholds.veryLowLimit -> GlucoseCategory.VeryLow
      mgdl < thresholds.lowLimit -> GlucoseCategory.Low
      // Order matters: anything up to highLimit is InRange before the very-high test runs. With
      // highLimit 180 and veryHighLimit 250, a reading of 250 is High and 251 is VeryHigh.
      mgdl <= thresholds.highLimit -> GlucoseCategory.InRange
      thresholds.veryHighLimit != null && mgdl > thresholds.veryHighLimit -> GlucoseCategory.VeryHigh
      else -> GlucoseCategory.High
   }
}
