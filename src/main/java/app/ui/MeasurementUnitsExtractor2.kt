package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/*
 * Extractor: (AnalyticsStringCollection) -> Any?
 */
@JvmField
val MeasurementUnitsExtractor2: (AnalyticsStringCollection) -> Any? = { collection ->
    collection.measurementUnits.value
}
