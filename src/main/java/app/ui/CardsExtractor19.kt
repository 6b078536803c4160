/*
 * Function object that returns the current value of an analytics string collection's cards
 * content.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor19 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(p1: AnalyticsStringCollection): Any? {
        return p1.cards.content.value
    }
}
