/*
 * Exposes a function object that, given an AnalyticsStringCollection, returns the label of its
 * cards section.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.internal.Lambda

object CardsSelector27 : Lambda<Any?>(1), Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(collection: AnalyticsStringCollection): Any? {
        return collection.cards.section.label
    }
}
