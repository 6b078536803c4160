/*
 * Selector that returns the secondary card state held in an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object SecondaryCardsExtractor : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.cards.secondary.state
    }
}
