/*
 * Reads the first string of the collection's first card and returns it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsAltSelector : (AnalyticsStringCollection) -> Any? {
    override fun invoke(it: AnalyticsStringCollection): Any? = it.cards.first.strings.first
}
