/*
 * Singleton function that reads one value through a nested property chain of an
 * AnalyticsStringCollection, returning it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsLambda2 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(p0: AnalyticsStringCollection): Any? {
        return p0.cards.lastInternalClockStart.deck.lastInternalClockStart
    }
}
