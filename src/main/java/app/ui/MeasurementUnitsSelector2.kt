/*
 * Selector function that reads the current measurement units value from an analytics string
 * collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object MeasurementUnitsSelector2 : (AnalyticsStringCollection) -> Any? {
  override fun invoke(strings: AnalyticsStringCollection): Any? {
    return strings.measurementUnits.value
  }
}
