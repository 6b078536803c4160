/*
 * Turns a blood glucose event into two callback calls: it switches the toggle off, then selects
 * the event's id.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class BloodGlucoseEventHandler4(
    @JvmField val onToggled: (Boolean) -> Unit,
    @JvmField val onIdSelected: (String) -> Unit,
) : (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit {
    override fun invoke(it: DisplayableEvent.BloodGlucoseDisplayableEvent) {
        this.onToggled.invoke(false)
        this.onIdSelected.invoke(it.id)
    }
}
