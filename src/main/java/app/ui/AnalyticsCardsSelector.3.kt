/*
 * Exposes an analytics string collection's card item strings as a one-argument function object.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsCardsSelector :
    Function1<AnalyticsStringCollection, List<String>> {
    override fun invoke(sc: AnalyticsStringCollection): List<String> {
        return sc.cards.cardList.items
    }
}
