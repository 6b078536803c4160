/*
 * Picks a card title from an analytics string collection according to a settings flag.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardStringSelector(
    private val source: SensorSettings,
) : (AnalyticsStringCollection) -> String {
    override fun invoke(collection: AnalyticsStringCollection): String {
        // An enabled source gives the primary title, a disabled one the secondary.
        return when (source.enabled) {
            true -> collection.cards.cardTitles.primary
            false -> collection.cards.cardTitles.secondary
        }
    }
}
