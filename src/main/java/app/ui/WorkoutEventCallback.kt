/*
 * Binds a workout event to an optional handler and gives a no-argument callback. When the handler
 * is null, calling it does nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class WorkoutEventCallback(
  private val function: ((DisplayableEvent) -> Unit)?,
  private val event: DisplayableEvent.WorkoutActivityDisplayableEvent
) : () -> Unit {
  override fun invoke() {
    function?.invoke(event)
  }
}
