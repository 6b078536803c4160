/*
 * Maps an analytics string collection to the summary items of its cards section, as a plain
 * one-argument function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsSelector31 : Function1<AnalyticsStringCollection, StringCollection> {

    override fun invoke(
        controlType: AnalyticsStringCollection,
    ): StringCollection {
        return controlType.cards.summary.items
    }
}
