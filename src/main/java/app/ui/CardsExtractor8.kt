/*
 * Function object that returns the doseLog value nested under cards.doseLogInvalidPeriods of an
 * analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsExtractor8 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(p0: AnalyticsStringCollection) = p0.cards.doseLogInvalidPeriods.doseLog
}
