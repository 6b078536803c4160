/*
 * Describes one navigation action whose bundle carries a boolean flag and an integer position,
 * with both bundle keys computed each time arguments is read rather than held as constants.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ArgsNavDirections(
    val flag: Boolean = true,
    val position: Int = ResourceIds97.DEFAULT_POSITION
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.ACTION_ID

    /**
     * Builds a fresh Bundle on every read, so separate callers never share one instance.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(TypographyComposables.decodeString("", (SeededRandom2.nextSecureInt() xor 0x4d43).toShort(), (SeededRandom2.nextSecureInt() xor 0x2976).toShort()), flag)
            // The key of the position argument is decoded at run time
            val offset = (StringKeySeed.next() xor 0x2e92).toShort()
            val shift = (StringKeySeed.next() xor 0x5d90).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each character is moved by its index plus offset minus shift, within the code
                // space of its own codec.
                codes[count] = codec.charOf(offset + count + codec.codeOf(codePoint) - shift)
                count++
            }
            putInt(String(codes, 0, count), position)
        }
}
