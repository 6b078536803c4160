/*
 * Supplies Compose boolean state that starts as false, for callers that need a state factory.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MutableBooleanStateFactory4 : () -> MutableState<Boolean> {
    /**
     * Every call creates a new state object, so callers never share one flag.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
