package app.ui

import androidx.compose.runtime.MutableState

// Resets a Boolean flag (sets it to false).
class ResetFlagAction4(val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
