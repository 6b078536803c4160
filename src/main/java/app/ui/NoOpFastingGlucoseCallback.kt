/*
 * Callback for fasting-glucose events whose invoke does nothing, so passing it leaves these events
 * unhandled.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

private object NoOpFastingGlucoseCallback : (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.FastingGlucoseDisplayableEvent) {}
}
