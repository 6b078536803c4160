/*
 * Stateless function that maps an analytics string collection to the settings held in its report
 * settings.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object ReportSettingsMapper : Function1<AnalyticsStringCollection, Any?> {
    /**
     * The result is returned unchanged, typed only as Any?.
     */
    override fun invoke(collection: AnalyticsStringCollection): Any? =
        collection.reportSettings.settings
}
