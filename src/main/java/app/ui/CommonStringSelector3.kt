/*
 * A function object that returns the value of the common entry from an analytics string
 * collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CommonStringSelector3 : (AnalyticsStringCollection) -> Any? {

    override operator fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.common.entry.value
    }
}
