/*
 * Reads the value at cards.card from an AnalyticsStringCollection and returns it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsFromCollection : (AnalyticsStringCollection) -> Any? {
    override fun invoke(value: AnalyticsStringCollection): Any? =
        value.cards.card.value
}
