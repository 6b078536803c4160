/*
 * Maps an AnalyticsStringCollection to the string value of its cards' serial number, as a
 * one-argument function object.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.internal.Lambda

object CardsExtractor21 : Lambda<String>(1), (AnalyticsStringCollection) -> String {
    override fun invoke(t: AnalyticsStringCollection): String {
        return t.cards.serialNumber.value
    }
}
