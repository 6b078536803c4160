/*
 * Wraps an analytics string collection lookup and returns its accessibility label as a function
 * object.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AccessibilityStringExtractor : (AnalyticsStringCollection) -> String {
  override fun invoke(c: AnalyticsStringCollection): String = c.accessibility.label
}
