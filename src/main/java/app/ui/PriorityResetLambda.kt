/*
 * When invoked, closes the VERY_HIGH page, sets the visible state to false, then reopens the
 * VERY_HIGH page, in that order.
 */
package app.ui

import androidx.compose.runtime.MutableState

class PriorityResetLambda(private val screenCallbacks: ScreenCallbacks, private val visibleState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        screenCallbacks.onPageClosed(AlertLevel2.VERY_HIGH)
        setBooleanState(visibleState, false)
        screenCallbacks.onPageOpened(AlertLevel2.VERY_HIGH)
    }
}
