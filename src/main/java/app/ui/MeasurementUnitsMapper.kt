/*
 * Function object that returns the units string from an AnalyticsStringCollection's
 * measurementUnits.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object MeasurementUnitsMapper : (AnalyticsStringCollection) -> String {
    override fun invoke(value: AnalyticsStringCollection): String {
        return value.measurementUnits.units
    }
}
