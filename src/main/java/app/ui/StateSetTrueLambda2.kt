package app.ui

import androidx.compose.runtime.MutableState

class StateSetTrueLambda2(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        AlertComposables3.set(state, true)
    }
}
