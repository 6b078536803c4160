package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Reads the measurement units value from an analytics string collection.
 */
object MeasurementUnitsExtractor : (AnalyticsStringCollection) -> Any?  {
    override fun invoke(collection: AnalyticsStringCollection): Any? = collection.measurementUnits.value
}
