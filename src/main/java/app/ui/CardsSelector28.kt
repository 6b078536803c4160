/*
 * Exposes a function object that reads cards.group.value from an AnalyticsStringCollection and
 * returns it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@GeneratedMarker
object CardsSelector28 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.cards.group.value
    }
}
