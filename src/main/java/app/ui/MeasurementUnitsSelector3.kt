/*
 * Reads the measurement units value from an analytics string collection, wherever a function from
 * collection to units is needed.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object MeasurementUnitsSelector3 : Function1<AnalyticsStringCollection, AnalyticsEvent.UnitsValue> {
    override fun invoke(p1: AnalyticsStringCollection): AnalyticsEvent.UnitsValue {
        return p1.measurementUnits.units
    }
}
