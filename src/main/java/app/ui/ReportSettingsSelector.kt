/*
 * Stateless selector that reads reportSettings.settings from an analytics string collection and
 * returns it untyped as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object ReportSettingsSelector : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.reportSettings.settings
    }
}
