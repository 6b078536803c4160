package app.ui

import androidx.compose.runtime.MutableFloatState

/**
 * Writes each new value into the float state.
 */
class SliderValueUpdater(
    private val floatState: MutableFloatState
) : (Float) -> Unit {
    
    override fun invoke(newValue: Float) {
        floatState.floatValue = newValue
    }
}
