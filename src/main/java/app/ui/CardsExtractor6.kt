/*
 * Selector that returns the serial-number card state held in an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor6 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.cards.serialNumber.state
    }
}
