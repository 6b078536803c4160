/*
 * Function object that returns the items of the given collection's cards holder, typed as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@MarkerAnnotation
object CardsExtractor7 : (AnalyticsStringCollection) -> Any?{

    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.holder.items
    }
}
