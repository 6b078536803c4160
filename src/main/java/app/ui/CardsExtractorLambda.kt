/*
 * Function object that returns the value at cards.group.card.card of a given analytics string
 * collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractorLambda : Function1<AnalyticsStringCollection, Any> {
    override fun invoke(stringCollection: AnalyticsStringCollection): Any {
        return stringCollection.cards.group.card.card
    }
}
