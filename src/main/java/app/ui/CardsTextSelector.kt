/*
 * Function object that extracts the average-day card text from an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsTextSelector : (AnalyticsStringCollection) -> String {
    override fun invoke(input: AnalyticsStringCollection): String =
        input.cards.averageDay.text
}
