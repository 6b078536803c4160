/*
 * Serves as a function that reads the summary card's title from an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsExtractor2 : (AnalyticsStringCollection) -> String {
    override fun invoke(
        collection: AnalyticsStringCollection
    ) = collection.cards.summary.title
}
