package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selects a string from the common part of an [AnalyticsStringCollection].
 */
object CommonStringSelector : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.common.commonString
    }
}
