/*
 * Describes navigation to the permission-request action, carrying a rationale flag and a request
 * code in an argument Bundle that is built afresh on every read of arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PermissionRequestDirections(
    val showRationale: Boolean = true,
    val requestCode: Int = DefaultValues.requestCode
) : NavDirections {
    override val actionId = ActionIds.PERMISSION_REQUEST
    override val arguments: Bundle
        get() = Bundle().apply {
            // The boolean's key comes from StringCipher, fed with two shorts derived by xoring the
            // key value with fixed constants.
            val keyMask = CipherKey.value()
            putBoolean(
                StringCipher.decode("", (keyMask xor 0xa49).toShort(), (CipherKey.value() xor 0x25f1).toShort()),
                showRationale
            )
            // Bundle key is decoded at runtime, one code point at a time
            val shift = (CipherSeed.value() xor 0x448c).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by twice the seed-derived shift plus its own
                // position; with shift s, the character at index 2 drops by 2s + 2.
                codes[index] = codec.encode(codec.decode(codePoint) - (shift + shift + index))
                index++
            }
            // Only the first index slots hold decoded characters, so the key is built from exactly
            // that many code points.
            putInt(String(codes, 0, index), requestCode)
        }
}
