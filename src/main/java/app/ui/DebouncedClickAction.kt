/*
 * Click handler that drops clicks arriving too soon after the last accepted one, then switches the
 * toggle off and emits its event type; the shared MutableLongState holds the accepted time.
 */
package app.ui

import androidx.compose.runtime.MutableLongState

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class DebouncedClickAction(
    private val intervalMillis: Long,
    private val onToggle: (Boolean) -> Unit,
    private val onEvent: (event: DisplayableEventType) -> Unit,
    private val eventType: DisplayableEventType,
    private val lastClickTime: MutableLongState,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // The check is strict: with an interval of 500 and the last click at 1000, a click at 1500
        // is ignored and one at 1501 is accepted.
        if (now - lastClickTime.longValue > intervalMillis) {
            lastClickTime.longValue = now
            onToggle(false)
            onEvent(eventType)
        }
    }
}
