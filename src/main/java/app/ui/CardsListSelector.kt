/*
 * Maps an AnalyticsStringCollection to the items of its cards' card set, returned as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsListSelector : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.cardSet.items
    }
}
