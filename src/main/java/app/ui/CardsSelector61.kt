/*
 * Selects the cards.items.values label from an AnalyticsStringCollection, for use wherever a
 * one-argument function is expected.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector61 : Function1<AnalyticsStringCollection, Any?> {
    override operator fun invoke(it: AnalyticsStringCollection) = it.cards.items.values.label
}
