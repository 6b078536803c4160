/*
 * Returns the periods value under the collection's doseLogInvalidPeriods card, typed only as a
 * nullable Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector41 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? =
        collection.cards.doseLogInvalidPeriods.periods.value
}
