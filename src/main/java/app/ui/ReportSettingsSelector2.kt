/*
 * Singleton function that reads the report settings from an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object ReportSettingsSelector2 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        // Returns the value at call time, which may be null.
        return collection.reportSettings.value
    }
}
