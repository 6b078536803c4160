/*
 * Singleton function object that maps an AnalyticsStringCollection to its measurement units label,
 * returned as Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@GeneratedMarker
object MeasurementUnitsLabel2 : (AnalyticsStringCollection) -> Any {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any = analyticsStringCollection.measurementUnits.label
}
