/*
 * Callback that hides a dialog by writing false into the visibility state it wraps.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetStateAction(val dialogVisibleState: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke(): Unit {
        setBooleanState(dialogVisibleState, false)
    }
}
