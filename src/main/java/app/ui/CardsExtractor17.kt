/*
 * Reads the cards summary title from an analytics string collection and returns it as a
 * one-argument function object.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor17 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(keys: AnalyticsStringCollection): Any? =
        keys.cards.summary.title
}
