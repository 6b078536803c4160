package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * FloatStateFactory - creates a mutable float state starting at 210.
 */
object FloatStateFactory : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(210f)
}
