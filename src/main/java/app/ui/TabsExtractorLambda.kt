/*
 * Stateless function object that returns value.tabs.tabs from an AnalyticsStringCollection, typed
 * as Object?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@MarkerAnnotation
object TabsExtractorLambda : (AnalyticsStringCollection) -> Object? {
    override fun invoke(value: AnalyticsStringCollection): Object? {
        return value.tabs.tabs
    }
}
