/*
 * Returns the cards header title value of an analytics string collection, typed only as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object AnalyticsCardsGetter : Function1<AnalyticsStringCollection, Any?> {
    public override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.header.title.value
    }
}
