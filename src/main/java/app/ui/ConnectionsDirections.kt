/*
 * Navigation action from the connections screen to pairing that carries three options: whether
 * pairing is required, the result code, and whether to show connected transmitters. The options
 * are packed into a Bundle whose keys are computed at runtime by decoder calls instead of being
 * written as literals.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@Suppress("Unused")
data class ConnectionsDirections(
    val required: Boolean = true,
    val resultCode: Int = PairingActivity.REQUEST_PAIR_TRANSMITTERS,
    val showConnectedTransmitters: Boolean = false
) : NavDirections {
    /**
     * The id is fixed whatever the field values are, so every instance goes to the same
     * destination.
     */
    override val actionId: Int
        get() =
        R.id.a_connections_to_pairing

    /**
     * A new Bundle is built on each read of this property. That keeps separate reads from sharing
     * one mutable Bundle.
     */
    override val arguments: Bundle
        get() =
        Bundle().apply {
            putBoolean(
                StringDecoder.decode("", (StringSeed.value() xor 0x6323).toShort()),
                this@ConnectionsDirections.required
            )
            val seed = DispatchSeed.value()
            putInt(
                TwoKeyStringDecoder.decode(
                    "", (seed xor 0x3500).toShort(), (DispatchSeed.value() xor 0x7778).toShort()
                ),
                this@ConnectionsDirections.resultCode
            )
            putBoolean(
                StringUnmasker.decode("", (StringSeed.value() xor 0x643c).toShort()),
                this@ConnectionsDirections.showConnectedTransmitters
            )
        }
}
