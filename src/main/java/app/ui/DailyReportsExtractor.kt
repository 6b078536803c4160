/*
 * Returns the daily reports screen name from an analytics string collection, typed as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@GeneratedMarker
object DailyReportsExtractor : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.dailyReports.screenName
    }
}
