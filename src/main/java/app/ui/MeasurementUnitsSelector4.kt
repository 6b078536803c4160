package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selector function to extract measurement units items.
 */
val MeasurementUnitsSelector4: (AnalyticsStringCollection) -> Any = { collection ->
    collection.measurementUnits.items
}
