/*
 * Callback that stores each Float it receives into the wrapped MutableFloatState, so readers of
 * that state see the new value.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState

class FloatStateSetterLambda(private val state: MutableFloatState) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.floatValue = value
    }
}
