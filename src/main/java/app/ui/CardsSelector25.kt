/*
 * Selector that pulls the nested cards value out of an analytics string collection, returning it
 * typed only as Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector25 : Function1<AnalyticsStringCollection, Any> {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any = analyticsStringCollection.cards.value.value
}
