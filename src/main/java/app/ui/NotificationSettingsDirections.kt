/*
 * Navigation directions to notification settings that carry enabled, delay and repeat (defaulting
 * to true, a default delay constant and true) in a Bundle whose keys are decoded from encoded
 * strings on every read of arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NotificationSettingsDirections(
    val enabled: Boolean = true,
    val delay: Int = ResourceIds97.DEFAULT_DELAY,
    val repeat: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.NOTIFICATION_SETTINGS

    override val arguments: Bundle
        get() {
            val result = Bundle()

            // argument keys are stored encoded and decoded character by character
            val enabledKeyShift = (CipherKey.value() xor 0x3127).toShort()
            val enabledKeyChars = IntArray("".length)
            val enabledKeyCursor = StringCursor("")
            var enabledKeyLength = 0
            while (enabledKeyCursor.hasNext()) {
                val code = enabledKeyCursor.next()
                val codec = CharCodec.forChar(code)
                // Each character loses twice the shift plus its index, so with shift 2 the
                // character at index 3 drops by 2+2+3 = 7, and equal characters decode differently
                // by position.
                enabledKeyChars[enabledKeyLength] =
                    codec.encode(codec.decode(code) - (enabledKeyShift + enabledKeyShift + enabledKeyLength))
                enabledKeyLength++
            }
            // Only the filled prefix, up to enabledKeyLength, becomes the key.
            result.putBoolean(String(enabledKeyChars, 0, enabledKeyLength), enabled)

            val delayKeyShift = (CipherSalt.value() xor 0x16ea).toShort()
            val delayKeyChars = IntArray("".length)
            val delayKeyCursor = StringCursor("")
            var delayKeyLength = 0
            while (delayKeyCursor.hasNext()) {
                val code = delayKeyCursor.next()
                val codec = CharCodec.forChar(code)
                delayKeyChars[delayKeyLength] =
                    codec.encode(codec.decode(code) - (delayKeyShift + delayKeyShift + delayKeyShift + delayKeyLength))
                delayKeyLength++
            }
            result.putInt(String(delayKeyChars, 0, delayKeyLength), delay)

            // The repeat key is decoded by StringCipher with two shorts derived from CipherKey.
            result.putBoolean(
                StringCipher.decode(
                    "",
                    (CipherKey.value() xor 0x1d11).toShort(),
                    (CipherKey.value() xor 0x31f9).toShort()
                ),
                repeat
            )
            // A new Bundle is built on each read, so callers never share one.
            return result
        }
}
