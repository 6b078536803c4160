/*
 * Describes the navigation to the login destination as NavDirections, with a fixed action id and
 * three arguments. Each read of arguments builds a new Bundle whose keys are computed at that
 * moment from seeds XORed with constants.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The defaults make a bare LoginNavigationAction() force login and remember the user.
 */
data class LoginNavigationAction(val forceLogin: Boolean = true, val index: Int = ResourceIds97.DEFAULT_INDEX, val rememberMe: Boolean = true) : NavDirections {
    override val actionId: Int = ResourceIds35.LOGIN_ACTION

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key depends on the seed read now, XORed with a constant and cut to 16 bits by
            // toShort().
            result.putBoolean(TypographyComposables.decodeString("", (SeedSource.seedKey() xor 0x2B64).toShort(), (SeedSource.seedKey() xor 0x4C01).toShort()), forceLogin)
            result.putInt(KeyDecoder.decodeKey("", (SeedProvider.seedKey() xor 0x7BFB).toShort(), (SeedProvider.seedKey() xor 0x5106).toShort()), index)
            val seedValue: Int = SeedHolder.seedKey()
            // The key for rememberMe is decoded at runtime, one code point at a time
            result.putBoolean(run {
                val seed = (seedValue xor 0x09AF).toShort()
                val secretInput = ""
                val dataItems = IntArray(secretInput.length)
                val cursor = StringCursor(secretInput)
                var index = 0
                while (cursor.hasNext()) {
                    val nextPoint = cursor.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(nextPoint)
                    val offset = codec.offset(nextPoint)
                    // Short plus Short gives an Int in Kotlin, so the shift does not wrap at 16
                    // bits. It grows by one for each code point.
                    dataItems[index] = codec.encode(offset - (seed + seed + index))
                    index++
                }
                // The array is sized in UTF-16 chars but filled once per code point, so index can
                // be smaller than its length.
                String(dataItems, 0, index)
            }, rememberMe)
            return result
        }
}
