/*
 * Callback for nutrition displayable events; its body is empty, so every event is ignored.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object NutritionEventObserver : (DisplayableEvent.NutritionDisplayableEvent) -> Unit {
  override fun invoke(p1: DisplayableEvent.NutritionDisplayableEvent) {
  }
}
