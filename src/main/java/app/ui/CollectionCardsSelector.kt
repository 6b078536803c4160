/*
 * Function object that maps an AnalyticsStringCollection to its cards.serialNumber.doseLog value,
 * typed as nullable Any.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CollectionCardsSelector : (AnalyticsStringCollection) -> Any? {
  override fun invoke(collection: AnalyticsStringCollection) = collection.cards.serialNumber.doseLog
}
