/*
 * Function object that pulls the group value out of an analytics string collection's card set,
 * returning it untyped.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelector45 : (AnalyticsStringCollection) -> Any? {
    override operator fun invoke(input: AnalyticsStringCollection): Any? {
        return input.cards.cardSet.group.value
    }
}
