package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selects the measurement-units value from the analytics string collection.
 */
object MeasurementUnitsSelector5 : (AnalyticsStringCollection) -> Any? {
    override operator fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.measurementUnits.value
    }
}
