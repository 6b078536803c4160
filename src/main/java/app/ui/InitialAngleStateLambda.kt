/*
 * Factory for a float state that starts at 90f; each call returns a separate new
 * MutableFloatState.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

object InitialAngleStateLambda : Function0<MutableFloatState> {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(90f)
}
