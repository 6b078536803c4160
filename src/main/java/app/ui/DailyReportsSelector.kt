/*
 * Function object that reads dailyReports.items from an analytics string collection and returns it
 * typed only as Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object DailyReportsSelector : (AnalyticsStringCollection) -> Any {
    override fun invoke(collection: AnalyticsStringCollection): Any = collection.dailyReports.items
}
