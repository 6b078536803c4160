/*
 * Stateless selector that reads the reports list from an analytics collection's dailyReports
 * entry.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object DailyReportsSelector :
    Function1<AnalyticsStringCollection, Any?> {

    override fun invoke(
        root: AnalyticsStringCollection
    ): Any? {

        return root.dailyReports.reports
    }
}
