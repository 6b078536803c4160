/*
 * A function object that reads the cards entry value from an analytics string collection and
 * returns it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@Marker15
object CardsSelector58 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.entry.value
    }
}
