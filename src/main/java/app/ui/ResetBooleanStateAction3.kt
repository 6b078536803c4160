/*
 * Callback that resets the captured Compose boolean state to false through setBoolean.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ResetBooleanStateAction3(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setBoolean(flag, false)
    }
}
