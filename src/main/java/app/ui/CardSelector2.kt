package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selector - reads a nested value from the cards section of the analytics string collection.
 */
internal object CardSelector2 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(stringCollection: AnalyticsStringCollection): Any? =
        stringCollection.cards.items.list.value
}
