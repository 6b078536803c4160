/*
 * Reads the card strings' text from an analytics string collection, exposed as a one-argument
 * function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

public object AnalyticsCardsSelector : Function1<AnalyticsStringCollection, Any?> {

    override fun invoke(obj: AnalyticsStringCollection): Any? {
        val cardsGroup = obj.cards
        return cardsGroup.cardStrings.text
    }
}
