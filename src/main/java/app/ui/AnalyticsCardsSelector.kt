/*
 * Function object that picks the cards header title out of an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsSelector : (AnalyticsStringCollection) -> AnalyticsCardsStringCollection {
    override fun invoke(stringCollection: AnalyticsStringCollection) =
        stringCollection.cards.content.header.title
}
