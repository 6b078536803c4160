/*
 * Maps an analytics string collection to its card list, choosing the title-and-body cards when the
 * onboarding state reports showing them and the automated cards otherwise.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal class CollectionCardsMapper(
    private val source: OnboardingUiState
) : (AnalyticsStringCollection) -> List<AnalyticsTitleAndBodyCard> {
    override fun invoke(collection: AnalyticsStringCollection): List<AnalyticsTitleAndBodyCard> =
        (if (source.showsTitleAndBodies()) {
            collection.cards.data.fetchLocalConstantById.cardtitleAndBodies
        } else {
            collection.cards.data.fetchLocalConstantById.getAutomatedCards
        })
}
