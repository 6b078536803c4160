/*
 * Acts as a no-argument callback that hands a string decoded at runtime to onAcknowledged, then
 * sets visibleState to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class AcknowledgeAction(

    private val onAcknowledged: (String) -> Unit,
    private val visibleState: MutableState<Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            val key1 = DecodeKey.get()
            // A second get() call supplies the other key, and each key is mixed bitwise and
            // truncated to Short.
            val key2 = DecodeKey.get()
            // The argument is an encoded string constant, decoded at runtime.
            onAcknowledged(
                StringDecoder.decode(
                    "",
                    ((key1 or 0x4043) and (key1.inv() or 16451.inv())).toShort(),
                    ((10393.inv() and key2) or (key2.inv() and 0x2899)).toShort()
                )
            )
            // Runs only after onAcknowledged returns, so the flag stays unchanged if that callback
            // throws.
            visibleState.setBooleanState(true)
        }
    }
