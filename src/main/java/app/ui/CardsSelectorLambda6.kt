package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selects the dose log strings from the cards of an [AnalyticsStringCollection].
 */
class CardsSelectorLambda6 : Function1<AnalyticsStringCollection, Any?> {
  override operator fun invoke(collection: AnalyticsStringCollection): Any? {
      return collection.cards.doseLogInvalidPeriods.doseLog
  }
}
