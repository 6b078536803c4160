/*
 * Picks the graph card's base strings out of an analytics string collection, and can be passed
 * wherever a one-argument function is expected.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector23 : Function1<AnalyticsStringCollection, GraphCardBaseStrings> {
    override fun invoke(root: AnalyticsStringCollection) = root.cards.graph.base.strings
}
