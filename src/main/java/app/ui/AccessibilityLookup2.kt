package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

// Picks the accessibility text out of the analytics string collection.
object AccessibilityLookup2 : (AnalyticsStringCollection) -> String {
    override fun invoke(d: AnalyticsStringCollection): String {
        return d.accessibility.text
    }
}
