/*
 * Function object that returns the card header text from an analytics string collection, typed as
 * Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor5 : (AnalyticsStringCollection) -> Any {
    override fun invoke(input: AnalyticsStringCollection): Any {
        return input.cards.card.header.text
    }
}
