/*
 * A function object that returns the primary card group's items from analytics strings, typed as
 * Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object PrimaryCardsSelector : (AnalyticsStringCollection) -> Any {

    override fun invoke(analyticsStrings: AnalyticsStringCollection)
        = analyticsStrings.cards.primary.group.items

}
