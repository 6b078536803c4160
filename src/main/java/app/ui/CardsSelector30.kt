/*
 * Selector function that returns the current text value of a string collection's cards entry.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector30 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(it: AnalyticsStringCollection) = it.cards.text.value
}
