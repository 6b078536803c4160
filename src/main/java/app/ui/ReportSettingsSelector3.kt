/*
 * Singleton selector that returns an AnalyticsStringCollection's report settings, typed as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selector for report settings
 */
object ReportSettingsSelector3 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.reportSettings.settings
    }
}
