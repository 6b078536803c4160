/*
 * Picks the cards' item list out of an analytics string collection and returns it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@GeneratedMarker
internal object CardsSelector46 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(list: AnalyticsStringCollection): Any? = list.cards.items.list
}
