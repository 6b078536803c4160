package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Returns the dose log value from the cards of the given string collection.
 */
object AnalyticsCardsMapper : (AnalyticsStringCollection) -> Int? {
    override fun invoke(presentationModel: AnalyticsStringCollection): Int? {
        return presentationModel.cards.doseLog.value
    }
}
