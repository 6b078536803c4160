/*
 * Reads the card item list out of an analytics string collection's cards content and returns it.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsLambda : Function1<AnalyticsStringCollection, Any?> {

    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.content.items
    }
}
