package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/** Stable selector returning the accessibility category from an [AnalyticsStringCollection]. */
object AccessibilitySelector : (AnalyticsStringCollection) -> String {
    override fun invoke(collection: AnalyticsStringCollection) = collection.accessibility.category
}
