/*
 * Function object that reads cards.atAGlanceCardTitles.title from an AnalyticsStringCollection and
 * returns it as a nullable String.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector16 : (AnalyticsStringCollection) -> (String?) {
    override fun invoke(p1: AnalyticsStringCollection): String? {
        return p1.cards.atAGlanceCardTitles.title
    }
}
