/*
 * Function object that maps an analytics string collection to its overview text.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class AnalyticsOverviewSelector : (AnalyticsStringCollection) -> Any? {
    override fun invoke(it: AnalyticsStringCollection): Any? = it.overview.text
}
