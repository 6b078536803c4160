/*
 * Selects the items of a collection's card content group; INSTANCE is a shared stateless instance.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardListSelector3 : Function1<AnalyticsStringCollection, Any?> {
  override fun invoke(p1: AnalyticsStringCollection): Any? {
    return p1.cards.content.group.items;
  }

  companion object {
    @JvmField
    val INSTANCE = CardListSelector3()
  }
}
