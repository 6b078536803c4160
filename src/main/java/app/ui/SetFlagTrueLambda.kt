/*
 * Function value that calls setFlag(true) on the held Boolean state per invocation.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetFlagTrueLambda(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.setFlag(true)
    }
}
