/*
 * Selector that returns an AnalyticsStringCollection's cards.items.items value, typed as Any, so
 * callers must cast the result.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector26 : Function1<AnalyticsStringCollection, Any> {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any {
        return analyticsStringCollection.cards.items.items
    }
}
