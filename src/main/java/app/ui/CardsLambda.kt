/*
 * Reads slot7 of the cards serial number from an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsLambda : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection) = collection.cards.serialNumber.slot7
}
