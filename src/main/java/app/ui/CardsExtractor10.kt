/*
 * Returns the current value of the collection's cards items, typed loosely as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

private class CardsExtractor10 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection) = collection.cards.items.value
}
