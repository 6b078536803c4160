/*
 * Function object mapping an AnalyticsStringCollection to the value held by its cards.cards.first
 * property.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@MarkerAnnotation
object CardsSelectorLambda10 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.cards.first.value
    }
}
