/*
 * Maps an analytics string collection to the current value of its allReports entry.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

import kotlin.jvm.internal.Lambda

object AnalyticsReportsMapper : Lambda<String>(1), Function1<AnalyticsStringCollection, String> {
    override fun invoke(p1: AnalyticsStringCollection): String {
        return p1.allReports.value
    }
}
