/*
 * Function object that picks one of the primary card's two label titles, chosen by the constructor
 * flag.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardTitleSelector(val useFirstCard: Boolean) : (AnalyticsStringCollection) -> String {
    override fun invoke(content: AnalyticsStringCollection) = with(content.cards.primaryCard.labels) {
        if (useFirstCard) titleFirst else titleSecond
    }
}
