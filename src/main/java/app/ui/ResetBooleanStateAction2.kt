package app.ui

import androidx.compose.runtime.MutableState

class ResetBooleanStateAction2(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        ThemedPreview3.setFlag(state, false)
    }
}
