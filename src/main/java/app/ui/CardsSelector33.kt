/*
 * A function object that takes an analytics string collection and returns the
 * doseLogInvalidPeriods value found under cards and serialNumber.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector33 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.serialNumber.doseLogInvalidPeriods
    }
}
