/*
 * Function object that returns the current value of the cards item list held by an analytics
 * collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsValueSelector : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? = collection.cards.items.list.value
}
