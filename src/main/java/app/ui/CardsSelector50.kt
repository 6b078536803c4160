package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.internal.Lambda

/**
 * Selects a value of the cards section from an [AnalyticsStringCollection].
 */
public object CardsSelector50 : Lambda<Any?>(1), (AnalyticsStringCollection) -> Any? {
    override fun invoke(collection: AnalyticsStringCollection): Any? =
        collection.cards.section.entry.value
}
