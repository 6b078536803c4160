/*
 * Reads the serial number value from a collection's cards, for use wherever a collection-to-value
 * function is expected.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector39 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? = collection.cards.serialNumber.value
}
