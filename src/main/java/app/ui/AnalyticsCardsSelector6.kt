/*
 * Picks the card item list out of an analytics string collection, returned as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsSelector6 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(it: AnalyticsStringCollection): Any? = it.cards.cardItems.list
}
