/*
 * Selector that pulls the nested value at cards.inner.leaf out of an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardsSelector12 : (AnalyticsStringCollection) -> Any? {

    override fun invoke(it: AnalyticsStringCollection) = it.cards.inner.leaf.value
}
