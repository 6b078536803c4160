/*
 * Exposes, as a plain function object, a lookup of the current value held in a string collection's
 * cards content.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

@ClassMarker
public object CollectionCardsFunction : (AnalyticsStringCollection) -> Any? {

   public override fun invoke(strings: AnalyticsStringCollection): Any? {
      return strings.cards.content.value
   }
}
