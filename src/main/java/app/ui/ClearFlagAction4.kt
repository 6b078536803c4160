/*
 * Callback that passes false to setFlag on the held Compose boolean state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearFlagAction4(
    val flagState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        flagState.setFlag(false)
    }
}
