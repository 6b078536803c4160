/*
 * Stateless shared function that maps an AnalyticsStringCollection to the value of its cards
 * entry, typed as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardsSelectorLambda4 : (AnalyticsStringCollection) -> Any? {

        companion object {
            @JvmField
            val INSTANCE = CardsSelectorLambda4()
        }

        override fun invoke(collection: AnalyticsStringCollection): Any? {
            return collection.cards.entry.value
        }
    }
