/*
 * Function object that reads the section value from an analytics string collection's card content
 * and returns it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object AnalyticsCardsSelector4 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(stringCollection: AnalyticsStringCollection): Any? =
        stringCollection.cards.content.section.value
}
