/*
 * Maps an analytics string collection to the text of its cards heading.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class AnalyticsCardsMapper2 : (AnalyticsStringCollection) -> Any? {

    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.cards.heading.text
    }

    companion object {
        /**
         * Exposes the single stateless mapper as a static Java field.
         */
        @JvmField
        val INSTANCE = AnalyticsCardsMapper2()
    }
}
