package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selector lambda that picks one of two card labels from the analytics strings.
 */
class CardTitleSelector2(
    /** Chooses the enabled label when true, the disabled label otherwise. */
    val enabled: Boolean
) : (AnalyticsStringCollection) -> Any {
    /**
     * Resolves the applicable card label for `collection`.
     */
    override fun invoke(collection: AnalyticsStringCollection): Any {
        val cardTitles = collection.cards.titles
        val monitoringTitles = cardTitles.monitoring
        return if (enabled) {
            monitoringTitles.enabledLabel
        } else {
            monitoringTitles.disabledLabel
        }
    }
}
