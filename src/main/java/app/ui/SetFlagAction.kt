/*
 * Click handler that passes a StringDecoder-produced text to onClick, then applies setFlag(true)
 * to visibleState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetFlagAction(
    private val onClick: Function1<String, Unit>,
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {
    override
    fun invoke() {
        // Each short argument is SeedRandom.nextInt() XOR a constant, truncated to Short.
        val text = StringDecoder.decodeString(
            "",
            (SeedRandom.nextInt() xor 0x8855).toShort(),
            (SeedRandom.nextInt() xor 0x87b8).toShort()
        )
        // onClick receives the text before the state flag changes.
        onClick(text)
        visibleState.setFlag(true)
    }
}
