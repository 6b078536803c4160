/*
 * Factory whose every call creates a new, independent mutable float state starting at 210.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal object InitialValueState : () -> MutableFloatState {
    override fun invoke() = mutableFloatStateOf(210.0f)
}
