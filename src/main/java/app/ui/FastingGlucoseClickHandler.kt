/*
 * Serves as a no-argument click callback. It first calls setBooleanState with the held state and
 * false, then passes the stored fasting glucose event to onClick, in that order.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class FastingGlucoseClickHandler(
    private val onClick: (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit,
    private val event: DisplayableEvent.FastingGlucoseDisplayableEvent,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setBooleanState(state, false)
        onClick(event)
    }
}
