/*
 * Takes a fasting glucose displayable event and does nothing with it, so calling it has no effect.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@EntryPoint
internal object FastingGlucoseEventChecker : (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit {
    override fun invoke(p1: DisplayableEvent.FastingGlucoseDisplayableEvent) {
    }
}
