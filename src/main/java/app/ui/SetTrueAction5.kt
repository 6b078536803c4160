/*
 * Sets the captured save-state dialog flag to true through setBooleanState each time it is
 * invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetTrueAction5(@JvmField val `$showSaveStateDialog$delegate`: MutableState<Boolean>) : Function0<Unit> {

    override fun invoke() {
        setBooleanState(`$showSaveStateDialog$delegate`, true)
    }
}
