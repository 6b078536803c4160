/*
 * Function object that reads the primary item from the cards group of an analytics string
 * collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@Keep
object CardsSelector7 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(stringContainer: AnalyticsStringCollection): Any? {
        return stringContainer.cards.group.items.primaryItem
    }
}
