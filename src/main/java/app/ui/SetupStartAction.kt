/*
 * When invoked, switches the picker to START mode, then sets the alert level to NIGHT_START
 * through callbacks.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetupStartAction(
    private val callbacks: ScreenCallbacks,
    private val setPickerMode: MutableState<PickerMode?>
) : () -> Unit {
    override fun invoke() {
        setPickerMode.value = PickerMode.START
        callbacks.setAlertLevel(AlertLevel2.NIGHT_START)
    }
}
