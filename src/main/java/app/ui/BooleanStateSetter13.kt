package app.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter13(val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) { state.value = v }
}
