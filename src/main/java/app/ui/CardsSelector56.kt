/*
 * Returns the card text from the cards section of an AnalyticsStringCollection, and throws
 * ClassCastException for any other argument.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector56 : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        (p1 as AnalyticsStringCollection).cards.section.card.text
}
