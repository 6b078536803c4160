/*
 * Maps an AnalyticsStringCollection to its cards details section text, as a plain one-argument
 * function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsProvider : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(it: AnalyticsStringCollection): Any? {
        return it.cards.details.section.text
    }
}
