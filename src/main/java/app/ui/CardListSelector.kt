/*
 * Exposes the card list held by an analytics string collection as a function object that returns
 * it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal class CardListSelector : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(value: AnalyticsStringCollection): Any? {
        return value.cards.content.list
    }
}
