/*
 * Wraps a Compose boolean state as a callback that stores each visibility value passed to it.
 */
package app.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetterLambda(private val visibleState: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        visibleState.value = visible
    }
}
