package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/** Selects the value of the cards' selector options from the string collection. */
object CardsSelectorLambda7 : Function1<AnalyticsStringCollection, Any?> {
  override fun invoke(collection: AnalyticsStringCollection): Any? {
    return collection.cards.selector.options.value
  }
}
