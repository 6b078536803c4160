/*
 * Maps an analytics string collection to the nullable string list stored under its card items.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsSelector59 : (AnalyticsStringCollection) -> List<String?> {
    override fun invoke(data: AnalyticsStringCollection): List<String?> {
        return data.cards.items.list
    }
}
