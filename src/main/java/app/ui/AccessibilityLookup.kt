package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * A lambda that returns the property held by the accessibility entry of an
 * AnalyticsStringCollection.
 */
object AccessibilityLookup : (AnalyticsStringCollection) -> Any? {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.accessibility.property
    }
}
