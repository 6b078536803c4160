/*
 * Selects the dose log from the collection's cards.lastInternalClockStart value.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector21 : Function1<AnalyticsStringCollection, Any> {
    override fun invoke(collection: AnalyticsStringCollection) = collection.cards.lastInternalClockStart.doseLog
}
