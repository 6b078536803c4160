package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Kotlin lambda: takes an [AnalyticsStringCollection] and returns the card list held by its cards.
 */
@GeneratedMarker
object CardsExtractor13 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(p1: AnalyticsStringCollection): Any? {
        return p1.cards.section.cardList
    }
}
