/*
 * Maps an analytics string collection to the item value of its cards section, returned as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector48 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(stringCollection: AnalyticsStringCollection): Any? =
        stringCollection.getCards().section.item.value
}
