/*
 * Maps a string collection to its cards' section label, exposed as a function returning Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CollectionCardsMapper2 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(
        collection: AnalyticsStringCollection
    ): Any? {
        return collection.cards.section.label
    }
}
