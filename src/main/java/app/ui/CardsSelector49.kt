/*
 * Stateless singleton function that returns the cards section item text from an analytics string
 * collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector49 : (AnalyticsStringCollection) -> Any? {

    override fun invoke(stringCollection: AnalyticsStringCollection) = stringCollection.cards.section.item.text
}
