/*
 * Function that reads cards.section.item.text from an AnalyticsStringCollection and returns it as
 * Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardsSelector24 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection) = collection.cards.section.item.text
}
