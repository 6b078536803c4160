/*
 * Each call passes the held state and false to setStateValue.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearSensorStateAction(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setStateValue(state, false)
    }
}
