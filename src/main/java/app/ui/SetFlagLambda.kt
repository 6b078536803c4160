/*
 * On each call, passes true to setFlag on the held boolean state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetFlagLambda(
    private val flagState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        flagState.setFlag(true)
    }
}
