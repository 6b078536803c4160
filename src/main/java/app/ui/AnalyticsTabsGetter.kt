/*
 * A function object that returns the tab items held by an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object AnalyticsTabsGetter : (AnalyticsStringCollection) -> List<String> {
    override fun invoke(stringCollection: AnalyticsStringCollection) = stringCollection.tabs.items
}
