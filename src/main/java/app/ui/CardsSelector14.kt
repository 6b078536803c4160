/*
 * Exposes a function object that returns the label of the cards section from a given analytics
 * string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

val cardsSelector14 = object : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(
        collection: AnalyticsStringCollection
    ) = collection.cards.section.label
}
