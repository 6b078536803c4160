/*
 * Callback that sets the picker mode to NONE only while the boolean picker state is false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetPickerStateAction(private val pickerState: MutableState<Boolean>, private val mode: MutableState<PickerMode>) : Function0<Unit> {
  override operator fun invoke() {
    if (!pickerState.value) {
      mode.value = PickerMode.NONE
    }
  }
}
