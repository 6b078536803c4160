/*
 * Zero-argument factory that yields a fresh MutableState set to false wherever a state-producing
 * function is expected.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Creates a MutableState<Boolean> initialized to false. */
object FalseStateFactory : Lambda<MutableState<Boolean>>(0), Function0<MutableState<Boolean>> {
    /**
     * Each call returns a new state object.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
