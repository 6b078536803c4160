/*
 * Selects the card section's text from an analytics string collection, as a function object with
 * one shared companion instance.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardListSelector2 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.section.card.text
    }

    companion object {
        val instance: CardListSelector2 = CardListSelector2()
    }
}
