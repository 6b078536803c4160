/*
 * A function object that reads the label of the cards section from an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector22 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(root: AnalyticsStringCollection): Any? {
        return root.getCards().section.label
    }
}
