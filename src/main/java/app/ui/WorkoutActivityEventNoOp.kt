/*
 * Singleton callback that accepts a workout activity event and ignores it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object WorkoutActivityEventNoOp : (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.WorkoutActivityDisplayableEvent) = Unit
}
