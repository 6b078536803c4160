/*
 * Function object that reads the overflow items from a collection's card overflow group.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor9 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(c: AnalyticsStringCollection): Any? = c.cards.overflowGroup.overflow.items
}
