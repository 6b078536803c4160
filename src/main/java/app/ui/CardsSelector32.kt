/*
 * Function object that returns the dose log strings from an analytics string collection's cards.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsSelector32 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection) = analyticsStringCollection.cards.doseLog.strings
}
