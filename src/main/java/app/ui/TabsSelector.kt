package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selects the tab title from an [AnalyticsStringCollection].
 */
object TabsSelector : (AnalyticsStringCollection) -> String {
    override fun invoke(collection: AnalyticsStringCollection): String = collection.tabs.title
}
