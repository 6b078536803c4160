/*
 * Maps an AnalyticsStringCollection to its cards overview heading, as a plain one-argument
 * function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector38 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(it: AnalyticsStringCollection): Any? {
        return it.cards.overview.heading
    }
}
