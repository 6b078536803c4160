package app.ui

import androidx.compose.runtime.MutableFloatState

/** Sets float state. */
class FloatStateSetter2(private val floatState: MutableFloatState) : (Float) -> Unit {
    /** Sets float state. */
    override fun invoke(value: Float) {
        floatState.floatValue = value
    }
}
