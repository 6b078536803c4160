/*
 * Maps an AnalyticsStringCollection to its common label, for callers that take a plain function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCommonSelector2 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(value: AnalyticsStringCollection): Any? = value.common.label
}
