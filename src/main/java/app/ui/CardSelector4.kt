/*
 * Picks one element of a collection's card-section pair, usable wherever a one-argument function
 * is expected.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardSelector4 (val showFirstCard: Boolean) : Function1<AnalyticsStringCollection, Any?> {

    override fun invoke(p1: AnalyticsStringCollection) : Any?  {
        // The constructor flag fixes the choice for every call: true returns first, false returns
        // second.
        return if (showFirstCard) {
            p1.cards.section.pair.first
        } else {
            p1.cards.section.pair.second
        }
    }

 }
