/*
 * Function object that returns the title from an analytics string collection's card labels, typed
 * as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardLookupFunction : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.labels.title
    }
}
