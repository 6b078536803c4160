/*
 * Reads the nested card's name from an analytics string collection, returned untyped as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/** @suppress */
public object CollectionCardNameLambda : Function1<AnalyticsStringCollection, Any?> {
  override fun invoke(p1: AnalyticsStringCollection): Any? {
            return p1.cards.card.name
  }
}
