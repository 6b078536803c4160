/*
 * Maps an analytics string collection to the text of its cards header.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsMapper : (AnalyticsStringCollection) -> String {
    override fun invoke(strings: AnalyticsStringCollection): String = strings.cards.header.text
}
