/*
 * Runs the wrapped function, then sets the flag to true; if the function throws, setFlag is never
 * reached.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetFlagThenRunAction(val function: () -> Unit, val flag: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        function()
        flag.setFlag(true)
    }

}
