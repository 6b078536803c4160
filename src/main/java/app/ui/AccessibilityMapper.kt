/*
 * Function object that maps an analytics string collection to the label held in its accessibility
 * entry.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AccessibilityMapper : (AnalyticsStringCollection) -> String {
    override fun invoke(collection: AnalyticsStringCollection): String {
        return collection.accessibility.label
    }
}
