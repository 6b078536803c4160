/*
 * One shared handler for manual insulin dose events whose invoke does nothing, serving as a no-op
 * consumer.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object InsulinEventConsumer : (DisplayableEvent.InsulinManualDoseDisplayableEvent) -> Unit {
  override fun invoke(it: DisplayableEvent.InsulinManualDoseDisplayableEvent) {}
}
