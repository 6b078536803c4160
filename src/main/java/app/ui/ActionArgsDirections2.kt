/*
 * Describes a navigation action that carries a visibility flag and a message id. getActionId
 * returns a fixed id, and getArguments builds a new Bundle on each call, storing both values under
 * keys computed at runtime from KeySeed.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionArgsDirections2(
    val isVisible: Boolean = true,
    val messageId: Int = ResourceIds97.defaultMessage
) : NavDirections {
    private val actionId: Int = ResourceIds35.actionArgs

    override fun getActionId(): Int {
        return actionId
    }

    override fun getArguments(): Bundle {
        return Bundle().apply {
            // Decodes the key of the boolean argument
            val keySeed = KeySeed.value()
            val shift = ((keySeed or 0x8cc) and (keySeed.inv() or 2252.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val encoded = EncodedString("")
            var index = 0
            while (encoded.hasNext()) {
                val code = encoded.nextCode()
                val codec = CharCodec.of(code)
                // Each code is reduced by a value that mixes its position with shift, so equal
                // codes at different positions give different results.
                codes[index] = codec.fromValue(codec.toValue(code) - (index.inv() and shift or (shift.inv() and index)))
                index++
            }
            putBoolean(String(codes, 0, index), isVisible)
            val seed = KeySeed.value()
            putInt(StringDecoder.decode("", (931.inv() and seed or (seed.inv() and 0x3a3)).toShort(),
                (KeySeed.value() xor 0x36fb).toShort()), messageId)
        }
    }
}
