/*
 * Maps an analytics string collection to the list held under its cards items, returning it
 * untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsFromCollectionLambda : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.items.list
    }
}
