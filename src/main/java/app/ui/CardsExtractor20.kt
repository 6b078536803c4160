/*
 * Stateless function object that returns the cards section group text from an analytics string
 * collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor20 : (AnalyticsStringCollection) -> String {
    override fun invoke(strings: AnalyticsStringCollection): String {
        return strings.cards.section.group.value
    }
}
