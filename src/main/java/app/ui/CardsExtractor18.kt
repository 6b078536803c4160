/*
 * A function object that maps an analytics string collection to its cards group items.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor18 : (AnalyticsStringCollection) -> Iterable<AnalyticsStringDetails2> {
	override operator fun invoke(data: AnalyticsStringCollection) = data.cards.group.items
}
