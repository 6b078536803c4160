/*
 * Returns the value at the cards, section and entry path of an AnalyticsStringCollection, typed as
 * Any? so callers must cast it.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/** Selector for [AnalyticsStringCollection] */
@GeneratedMarker
object CardsSelector52 : (AnalyticsStringCollection) -> Any? {
  override fun invoke(analyticsStringCollection: AnalyticsStringCollection): Any? {
    val cards: Any? = analyticsStringCollection.cards.section.entry.value

    return cards
  }
}
