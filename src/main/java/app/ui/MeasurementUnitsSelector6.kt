/*
 * Returns the current measurementUnits value of an analytics string collection, typed only as Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@MarkerAnnotation
object MeasurementUnitsSelector6 : (AnalyticsStringCollection) -> Any {
    override fun invoke(p1: AnalyticsStringCollection): Any =
        p1.measurementUnits.value
}
