/*
 * Reads a single string from an AnalyticsStringCollection by following the path cards,
 * serialNumber, lastInternalClockStart.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor2 : (AnalyticsStringCollection) -> String {
    override fun invoke(`in`: AnalyticsStringCollection): String {
        return `in`.cards.serialNumber.lastInternalClockStart
    }
}
