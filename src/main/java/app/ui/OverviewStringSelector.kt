/*
 * Picks the overview entry from the overview section of an analytics string collection and returns
 * it as a nullable Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object OverviewStringSelector : (AnalyticsStringCollection) -> Any? {

    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.overview.overview
    }
}
