/*
 * Reads overview.lastInternalClockStart from an analytics string collection and returns it typed
 * as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object OverviewSelector3 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.overview.lastInternalClockStart
    }
}
