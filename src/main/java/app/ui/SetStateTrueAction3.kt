/*
 * A no-argument function object that passes true to setBooleanState on its held MutableState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetStateTrueAction3(@JvmField val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = state.setBooleanState(true)
}
