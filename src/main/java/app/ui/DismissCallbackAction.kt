/*
 * No-argument action that passes a decoded string to the given callback, then calls setFlag(true)
 * on the visibility state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissCallbackAction(
    private val callback: (String) -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        callback(StringDecoder.decode("", (StringKey.value() xor 0x87b).toShort()))
        visibleState.setFlag(true)
    }
}
