/*
 * Selector that maps an analytics string collection to its cards' list items, returned as Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector20 : (AnalyticsStringCollection) -> Any {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any {
        return analyticsStringCollection.cards.list.items
    }
}
