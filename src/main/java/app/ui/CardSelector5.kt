/*
 * Maps analytics strings to a card-group label: the primary label when constructed with true,
 * otherwise the all label.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal class CardSelector5(private val primaryCards: Boolean) : (AnalyticsStringCollection) -> String {
    override fun invoke(strings: AnalyticsStringCollection) = if (primaryCards) strings.cards.group.primary else strings.cards.group.all
}
