/*
 * Maps a string collection to one integer, read from its cards set.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsStringSelector : (AnalyticsStringCollection) -> Int {
    override fun invoke(strings: AnalyticsStringCollection): Int {
        return strings.cards.cardSet.slot2.slot3            }
}
