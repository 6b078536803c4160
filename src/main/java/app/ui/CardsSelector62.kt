/*
 * Returns the value at the item of the section of cards in an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector62 : Function1<AnalyticsStringCollection, Any?> {
    override operator fun invoke(stringCollection: AnalyticsStringCollection): Any? {
        return stringCollection.cards.section.item.value
    }
}
