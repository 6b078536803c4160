package app.ui

import androidx.compose.runtime.MutableState

/**
 * Sets the value of this MutableState.
 * @param newValue the new value to set
 */
fun MutableState<Boolean>.setValue(newValue: Boolean) {
    this.value = newValue
}
