/*
 * Singleton function object that returns the cards content string value from an
 * AnalyticsStringCollection, for callers that expect a selector function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsSelector2 : kotlin.jvm.functions.Function1<AnalyticsStringCollection, String> {
    override fun invoke(collection: AnalyticsStringCollection): String {
        return collection.cards.content.strings.value
    }
}
