/*
 * Selector that reads the header card from the collection's cards group and returns that card's
 * value, typed as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.internal.Lambda

object CardsLambda3 : Lambda<Any?>(1), Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(ds: AnalyticsStringCollection): Any? {
        val cards = ds.cards
        val card = cards.headerCard
        return card.value
    }
}
