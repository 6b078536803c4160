/*
 * Maps an analytics string collection to its overview text.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

val ELEMENT_SELECTOR : (AnalyticsStringCollection) -> String? = { it.overview.text }
