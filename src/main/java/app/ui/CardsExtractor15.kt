package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor15 : (AnalyticsStringCollection) -> List<StringCard> {
    override operator fun invoke(t: AnalyticsStringCollection) = t.cards.patterns.items
}
