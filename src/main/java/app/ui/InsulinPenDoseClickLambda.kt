/*
 * Click handler with no arguments that hands its stored insulin pen dose event to an optional
 * callback.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class InsulinPenDoseClickLambda(private val onClick: ((DisplayableEvent) -> Unit)?, private val event: DisplayableEvent.InsulinPenDoseDisplayableEvent) : () -> Unit {
    override fun invoke() {
        // When onClick is null, the click does nothing.
        onClick?.invoke(event)
    }
}
