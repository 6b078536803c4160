/*
 * Returns the card group's show-all text when showAll is true, and its default text otherwise,
 * from the given AnalyticsStringCollection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@StabilityMarker
class CardsSelectorLambda3(
    @JvmField val showAll: Boolean
) : Function1<AnalyticsStringCollection, String> {
    override fun invoke(it: AnalyticsStringCollection): String {
        return if (showAll) it.cards.group.texts.showAllText else it.cards.group.texts.defaultText
    }
}
