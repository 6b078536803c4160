/*
 * Function object returning the card details header text from an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector6 : (AnalyticsStringCollection) -> String {
    override fun invoke(strings: AnalyticsStringCollection): String =
        strings.cards.details.header.text
}
