/*
 * Function object that reads the current accessibility value from an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object AccessibilityGetter : (AnalyticsStringCollection) -> Any? {
    override operator fun invoke(p: AnalyticsStringCollection): Any? = p.accessibility.value
}
