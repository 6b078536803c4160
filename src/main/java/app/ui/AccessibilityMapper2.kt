/*
 * Maps an analytics string collection to its accessibility label text.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

val AccessibilityMapper2 = { text: AnalyticsStringCollection -> text.accessibility.label }
