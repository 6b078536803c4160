/*
 * Singleton function object that takes an analytics string collection and returns the Apple Watch
 * string from its primary cards.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is 1, matching the single parameter of invoke.
 */
class AnalyticsCardsSelector3 : Lambda<Any?>(1), (AnalyticsStringCollection) -> Any? {

    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
        return analyticsStringCollection.cards.primary.appleWatchString
    }

    companion object {
        @JvmField
        val INSTANCE = AnalyticsCardsSelector3()
    }
}
