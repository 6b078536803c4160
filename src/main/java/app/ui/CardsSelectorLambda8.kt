package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selects the card items from the cards of an [AnalyticsStringCollection].
 */
class CardsSelectorLambda8 : (AnalyticsStringCollection) -> Any {

    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any {
        return analyticsStringCollection.cards.section.card.cardItems
    }

    companion object {
        @JvmField
        val instance = CardsSelectorLambda8()
    }
}
