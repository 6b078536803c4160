/*
 * Selector that maps an AnalyticsStringCollection to the value held in its cards entry.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsSelector7 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(p1: AnalyticsStringCollection): Any? {
        val collection = p1
        return collection.cards.entry.value
    }
}
