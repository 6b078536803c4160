/*
 * Maps an analytics string collection to the value of its cards' serial number field.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CollectionCardsMapper3 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(p0: AnalyticsStringCollection): Any? {
        return p0.cards.serialNumber.value
    }
}
