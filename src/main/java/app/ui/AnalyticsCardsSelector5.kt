package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * An anonymous function for selecting a value from the cards strings of the given strings object.
 */
object AnalyticsCardsSelector5: (AnalyticsStringCollection) -> Any? {
    override fun invoke(stateWrapper: AnalyticsStringCollection): Any? = stateWrapper.cards.group.entry.text

}
