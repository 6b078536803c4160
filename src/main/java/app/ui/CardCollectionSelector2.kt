/*
 * Maps an AnalyticsStringCollection to the text of its cards items, returned as Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardCollectionSelector2 : Function1<AnalyticsStringCollection, Any> {
    override fun invoke(collection: AnalyticsStringCollection): Any {
        return collection.cards.items.text
    }
}
