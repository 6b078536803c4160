/*
 * Wraps a call to ProvideAnalyticsStrings as a two-argument composable lambda that keeps the
 * collection, content and stored flags to pass on each time it runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CollectionContentLambda(private val collection: AnalyticsStringCollection, private val contentParam: Function2<Composer, Int, Unit>, private val composite: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Sets the lowest bit of the stored flags and passes them through updateChangedFlags; the
     * incoming flags argument is not part of this.
     */
    override fun invoke(compose: Composer, triggered: Int) = ProvideAnalyticsStrings(collection, contentParam, compose, updateChangedFlags(composite or 0b0000000000000001))
}
