/*
 * Picks the label string under the cards section of an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

private object CardsSelector15 : (AnalyticsStringCollection) -> String {
    override fun invoke(value: AnalyticsStringCollection): String {
        return value.cards.section.strings.label
    }
}
