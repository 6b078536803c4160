/*
 * A function object that returns the current value of the collection's cards item list, typed as
 * Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor3 : (AnalyticsStringCollection) -> Any? {

    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.items.value
    }
}
