/*
 * Builds one descriptive text for a glucose reading by picking a string resource and filling it
 * with the reading. A single composable checks first whether the reading is unavailable, then
 * splits on the unit, then on where the reading sits against the low and high limits, then on the
 * trend arrow, so each combination gets its own resource id from the passed
 * MagGlassStringCollection. A local composable helper fills the chosen resource with the number as
 * text, keeping or dropping its fractional part. Because it reads resources through
 * stringResource, it can only run inside composition, and the text is resolved from the current
 * configuration's resources.
 */
package com.fendaria.appco.dexpolarisui.widget.magglass

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import app.ui.MarkerAnnotation

/**
 * Emits no UI and only returns text, so it must be called from another composable. Callers must
 * pass glucose, lowLimit and highLimit in the unit named by magGlassUnit, since nothing here
 * converts between units.
 */
@Composable
fun magGlassAccessibility(
    trendArrow: TrendArrow,
    glucose: Double,
    lowLimit: Double,
    highLimit: Double,
    magGlassUnit: MagGlassUnit,
    isUnavailable: Boolean,
    magGlassStringCollection: MagGlassStringCollection
): String {
    // mmol/L readings keep their decimals, mg/dL readings are cut at the decimal point
    @Composable
    fun formatString(
        glucose: Double,
        resId: Int,
        decimal: Boolean
    ): String {
        // With decimal true the whole Double.toString() text becomes the format argument, so 5.6
        // is spoken as "5.6" and a whole value such as 7.0 keeps its ".0".
        return if (decimal) {
            // The number text is the only format argument, so a resource's placeholder receives a
            // string rather than a number.
            stringResource(
                resId,
                glucose.toString()
            )
        } else {
            // Dropping everything from the first dot truncates instead of rounding: 120.0 becomes
            // "120" and 150.7 becomes "150".
            stringResource(
                resId,
                glucose.toString().substringBefore('.')
            )
        }
    }

    // Checked before unit, limits and trend, so an unavailable reading gets the same single
    // message whatever glucose value, arrow or limits are passed.
    if (isUnavailable) {
        // Fetched without format arguments, so the glucose value passed in never appears in this
        // message.
        return stringResource(magGlassStringCollection.sensorReadingUnavailable)
    }
    // This split picks both the family of resources and the number formatting, and they always
    // change together: ml-prefixed resources are filled with decimals and mg-prefixed ones
    // without.
    return when (magGlassUnit) {
        // Only Mmol takes this branch; every other MagGlassUnit value falls to the else branch
        // below.
        MagGlassUnit.Mmol -> {
            // Bands are tested high first, then low, with strict comparisons. With lowLimit 3.9
            // and highLimit 10.0, readings of 10.0 and 3.9 count as in range, 10.1 as high and 3.8
            // as low.
            when {
                glucose > highLimit -> {
                    // This when is used as a value and has no else, so it must cover every
                    // TrendArrow case. Adding a new arrow means adding a branch to each of the six
                    // trend switches here, or the code stops compiling.
                    when (trendArrow) {
                        // None picks its own resource like any other arrow, so a reading without a
                        // trend is still described with its band.
                        TrendArrow.None -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlNoneHigh,
                                true
                            )
                        }
                        // DoubleDown, SingleDown and FortyFiveDown map to the rapid falling,
                        // falling and slow falling resources in that order, and the same order
                        // holds in every band below.
                        TrendArrow.DoubleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRapidFallingHigh,
                                true
                            )
                        }
                        TrendArrow.SingleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlFallingHigh,
                                true
                            )
                        }
                        TrendArrow.FortyFiveDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSlowFallingHigh,
                                true
                            )
                        }
                        // Flat maps to the steady resource of the current band.
                        TrendArrow.Flat -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSteadyHigh,
                                true
                            )
                        }
                        TrendArrow.FortyFiveUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSlowRisingHigh,
                                true
                            )
                        }
                        TrendArrow.SingleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRisingHigh,
                                true
                            )
                        }
                        // DoubleUp, SingleUp and FortyFiveUp mirror the falling arrows, picking
                        // the rapid rising, rising and slow rising resources.
                        TrendArrow.DoubleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRapidRisingHigh,
                                true
                            )
                        }
                    }
                }
                // Reached only when the reading is not above highLimit. If lowLimit were set above
                // highLimit, a value above both would still be reported as high.
                glucose < lowLimit -> {
                    // Same arrow order as the high band, but each branch picks the Low-suffixed
                    // resource.
                    when (trendArrow) {
                        TrendArrow.None -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlNoneLow,
                                true
                            )
                        }
                        TrendArrow.DoubleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRapidFallingLow,
                                true
                            )
                        }
                        TrendArrow.SingleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlFallingLow,
                                true
                            )
                        }
                        TrendArrow.FortyFiveDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSlowFallingLow,
                                true
                            )
                        }
                        TrendArrow.Flat -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSteadyLow,
                                true
                            )
                        }
                        TrendArrow.FortyFiveUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSlowRisingLow,
                                true
                            )
                        }
                        TrendArrow.SingleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRisingLow,
                                true
                            )
                        }
                        TrendArrow.DoubleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRapidRisingLow,
                                true
                            )
                        }
                    }
                }
                else -> {
                    // In-range readings use resources with no band suffix, and nothing else about
                    // the reading's position between the limits is added to the text.
                    when (trendArrow) {
                        TrendArrow.None -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlNone,
                                true
                            )
                        }
                        TrendArrow.DoubleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRapidFalling,
                                true
                            )
                        }
                        TrendArrow.SingleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlFalling,
                                true
                            )
                        }
                        TrendArrow.FortyFiveDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSlowFalling,
                                true
                            )
                        }
                        TrendArrow.Flat -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSteady,
                                true
                            )
                        }
                        TrendArrow.FortyFiveUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlSlowRising,
                                true
                            )
                        }
                        TrendArrow.SingleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRising,
                                true
                            )
                        }
                        TrendArrow.DoubleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mlRapidRising,
                                true
                            )
                        }
                    }
                }
            }
        }

        else -> {
            // Every non-Mmol unit lands here, and all branches below pass decimal false, so the
            // reading is spoken as a whole number.
            when {
                // Same strict high-then-low test as the Mmol branch. With highLimit 180.0, a
                // reading of 180.0 is in range, while 180.4 is high yet spoken as "180" after
                // truncation.
                glucose > highLimit -> {
                    // The arrow mapping mirrors the Mmol high band one for one, swapping ml
                    // resources for mg ones.
                    when (trendArrow) {
                        TrendArrow.None -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgNoneHigh,
                                false
                            )
                        }
                        TrendArrow.DoubleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRapidFallingHigh,
                                false
                            )
                        }
                        TrendArrow.SingleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgFallingHigh,
                                false
                            )
                        }
                        TrendArrow.FortyFiveDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSlowFallingHigh,
                                false
                            )
                        }
                        TrendArrow.Flat -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSteadyHigh,
                                false
                            )
                        }
                        TrendArrow.FortyFiveUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSlowRisingHigh,
                                false
                            )
                        }
                        TrendArrow.SingleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRisingHigh,
                                false
                            )
                        }
                        TrendArrow.DoubleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRapidRisingHigh,
                                false
                            )
                        }
                    }
                }
                // A reading just under the limit, such as 69.9 with lowLimit 70.0, is reported as
                // low but spoken as "69".
                glucose < lowLimit -> {
                    when (trendArrow) {
                        TrendArrow.None -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgNoneLow,
                                false
                            )
                        }
                        TrendArrow.DoubleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRapidFallingLow,
                                false
                            )
                        }
                        TrendArrow.SingleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgFallingLow,
                                false
                            )
                        }
                        TrendArrow.FortyFiveDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSlowFallingLow,
                                false
                            )
                        }
                        TrendArrow.Flat -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSteadyLow,
                                false
                            )
                        }
                        TrendArrow.FortyFiveUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSlowRisingLow,
                                false
                            )
                        }
                        TrendArrow.SingleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRisingLow,
                                false
                            )
                        }
                        TrendArrow.DoubleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRapidRisingLow,
                                false
                            )
                        }
                    }
                }
                else -> {
                    // In-range mg readings, including values exactly equal to either limit, use
                    // the unsuffixed mg resources.
                    when (trendArrow) {
                        TrendArrow.None -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgNone,
                                false
                            )
                        }
                        TrendArrow.DoubleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRapidFalling,
                                false
                            )
                        }
                        TrendArrow.SingleDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgFalling,
                                false
                            )
                        }
                        TrendArrow.FortyFiveDown -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSlowFalling,
                                false
                            )
                        }
                        TrendArrow.Flat -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSteady,
                                false
                            )
                        }
                        TrendArrow.FortyFiveUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgSlowRising,
                                false
                            )
                        }
                        TrendArrow.SingleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRising,
                                false
                            )
                        }
                        // This is the last arm of the last trend switch. Together the branches
                        // give eight arrows times three bands times two unit families, forty-eight
                        // resource ids, plus the separate unavailable message.
                        TrendArrow.DoubleUp -> {
                            formatString(
                                glucose,
                                magGlassStringCollection.mgRapidRising,
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}
