/*
 * Pulls the nested card list out of an analytics string collection, returned untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsGetter2 : (AnalyticsStringCollection) -> Any? {
  override fun invoke(p1: AnalyticsStringCollection): Any? =
    p1.cards.cardList.cardList
}
