/*
 * Picks out the title of the first card in the analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@MarkerAnnotation
object CardsSelector37 : Function1<AnalyticsStringCollection, String> {

    override fun invoke(receiver: AnalyticsStringCollection): String {
        // Walks cards, then cardList, then firstCard; every link must be non-null for this to
        // return.
        return receiver.cards.cardList.firstCard.title
    }
}
