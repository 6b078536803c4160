/*
 * Pairs a glucose range setting with a mutable list of Mgdl readings.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

internal data class GlucoseReadings(
        val label: GlucoseRangeSettings,
        val readings: ArrayList<Mgdl>
)
