package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Extracts the cards string value from the analytics strings.
 */
object AnalyticsCardsExtractor3 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(analyticsStrings: AnalyticsStringCollection) =
        analyticsStrings.cards.list.value
}
