/*
 * Describes a navigation action carrying one Int argument, which defaults to
 * ResourceIds97.DEFAULT_VALUE. Each read of arguments builds a new Bundle and decodes the key
 * character by character.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class IntValueDirections(val argValue: Int = ResourceIds97.DEFAULT_VALUE) : NavDirections {
    override val actionId: Int
        get() = R.id.action_int_value

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The argument key is stored encoded and decoded one character at a time.
            val offset = (CodeSeed.value() xor 0x7997).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CodePointCodec.of(ch)
                // The offset is XORed with the character's index, so the same encoded character
                // decodes differently at different positions.
                codes[count] = codec.charOf(codec.codeOf(ch) - (offset.toInt() xor count))
                count++
            }
            result.putInt(String(codes, 0, count), argValue)
            return result
        }
}
