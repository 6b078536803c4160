/*
 * Function object that reads the serial number from an analytics string collection's card details.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsSelector19 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(collection: AnalyticsStringCollection) = collection.cards.details.serialNumber
}
