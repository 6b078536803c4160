/*
 * Function object that returns cards.cardsField.value of a given analytics string collection,
 * typed as Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsFieldLambda : Function1<AnalyticsStringCollection, Any> {
    override fun invoke(stringCollection: AnalyticsStringCollection): Any {
        return stringCollection.cards.cardsField.value
    }
}
