/*
 * Function object mapping an AnalyticsStringCollection to the Int at
 * cards.doseLogInvalidPeriods.cardsPreview.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@MarkerAnnotation
object CardSelector: (AnalyticsStringCollection) -> Int {

    override fun invoke(collection: AnalyticsStringCollection): Int =
        collection.cards.doseLogInvalidPeriods.cardsPreview;

}
