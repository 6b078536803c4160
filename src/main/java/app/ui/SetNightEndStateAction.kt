/*
 * Sets the end picker state to END, then reports the night end alert level to the screen
 * callbacks.
 */
package app.ui

import androidx.compose.runtime.MutableState

public class SetNightEndStateAction(
    private val callbacks: ScreenCallbacks,
    private val endState: MutableState<PickerMode>
) : Function0<Unit> {

    override fun invoke() {
        endState.setValue(PickerMode.END)
        callbacks.selectAlertLevel(AlertLevel2.NIGHT_END)
    }
}
