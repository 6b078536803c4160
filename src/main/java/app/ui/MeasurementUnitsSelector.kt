/*
 * Function object that returns the current measurement-units value from an analytics string
 * collection, usable wherever a collection-to-string function is expected.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object MeasurementUnitsSelector : (AnalyticsStringCollection) -> String {

    override operator fun invoke(collection: AnalyticsStringCollection) = collection.measurementUnits.value
}
