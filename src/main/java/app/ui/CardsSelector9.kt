/*
 * Selector that returns the current cards.strings value of an AnalyticsStringCollection, typed as
 * Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector9 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(s: AnalyticsStringCollection): Any? = s.cards.strings.value
}
