/*
 * Ties a mutable ArrayList of Mgdl values to GlucoseRangeSettings; data-class equality compares
 * both.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import java.util.ArrayList

data class GlucoseSeries(
    val owner: GlucoseRangeSettings,
    val values: ArrayList<Mgdl>
)
