/*
 * Maps an analytics string collection to its cards serial number value, typed Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector60 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(it: AnalyticsStringCollection): Any? {
        return it.cards.serialNumber.value
    }
}
