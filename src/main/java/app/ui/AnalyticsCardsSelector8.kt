/*
 * Picks one string out of an analytics string collection, namely the text at
 * cards.lastInternalClockStart.doseLogInvalidPeriods, and returns it as an untyped value.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

import kotlin.jvm.functions.Function1

object AnalyticsCardsSelector8 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.cards.lastInternalClockStart.doseLogInvalidPeriods.text
    }
}
