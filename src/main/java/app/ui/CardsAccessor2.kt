/*
 * Function object returning the secondary card's third title from the given string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsAccessor2 : (AnalyticsStringCollection) -> String {
    override fun invoke(content: AnalyticsStringCollection): String = content.cards.secondaryCard.titleThird
}
