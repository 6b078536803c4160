/*
 * Hands back the common text from an analytics string collection as a plain function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CommonStringSelector2 : (AnalyticsStringCollection) -> String {
    override fun invoke(strings: AnalyticsStringCollection): String {
        return strings.common.text
    }
}
