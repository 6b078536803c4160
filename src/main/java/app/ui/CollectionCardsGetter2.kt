/*
 * Returns the current value of a collection's card items, as a one-argument function over an
 * analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object CollectionCardsGetter2 : Lambda<Any?>(1), Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(it: AnalyticsStringCollection): Any? = it.cards.items.value
}
