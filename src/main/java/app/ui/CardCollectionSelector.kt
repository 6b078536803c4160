/*
 * Selects the cards' items value from a string collection and returns it untyped as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

val cardCollectionLambda: (AnalyticsStringCollection) -> Any? = { inputAnalyticsStringCollection ->
        inputAnalyticsStringCollection.cards.items.value
    }
