/*
 * Selector that returns the value of the doseLogInvalidPeriods entry inside the collection's cards
 * group, typed only as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.internal.Lambda

object CardsSecondaryLambda : Lambda<Any?>(1), Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(ds: AnalyticsStringCollection): Any? {
        val analyticsStringCollection = ds
        return analyticsStringCollection.cards.doseLogInvalidPeriods.value
    }
}
