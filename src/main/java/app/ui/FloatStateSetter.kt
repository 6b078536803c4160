/*
 * Passes each Float it receives to SlidersPanelContent.setFloatValue with the held float state.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState

public class FloatStateSetter(
    private val floatState: MutableFloatState
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        SlidersPanelContent.setFloatValue(floatState, value)
    }
}
