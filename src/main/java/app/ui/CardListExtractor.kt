/*
 * Function object that reads the card list from an analytics string collection, through its cards'
 * serial-number entry.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardListExtractor : (AnalyticsStringCollection) -> Any? {

    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.cards.serialNumber.cardList
    }
}
