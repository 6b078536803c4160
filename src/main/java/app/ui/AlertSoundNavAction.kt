/*
 * Builds the navigation action to the alert sound screen, carrying one integer, soundType, which
 * defaults to AlertSoundDefaults.SOUND_TYPE. The navigation component reads actionId to choose the
 * destination and arguments to get the Bundle, while equals, hashCode and toString depend only on
 * soundType.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation action that passes the selected sound type as an argument.
 */
data class AlertSoundNavAction(val soundType: Int = AlertSoundDefaults.SOUND_TYPE) : NavDirections {

    override val actionId: Int
        get() = ActionIds.ALERT_SOUND

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt(
                StringDecoder.decode("", (ObfuscationKey.get() xor 0x4a13).toShort()),
                soundType
            )
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertSoundNavAction) return false

        if (soundType != other.soundType) return false

        return true
    }

    override fun hashCode(): Int {
        return soundType.hashCode()
    }

    override fun toString(): String {
        // Decode the prefix code point by code point with the runtime key
        val key = (ObfuscationKey.get() xor 0x2f4).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = CharTransform.of(codePoint)
            // Each output code point is the transformed value plus three times key plus its
            // position, e.g. key 1, index 2, value 100 gives 105.
            decoded[index] = transform.fromValue(key + key + key + index + transform.toValue(codePoint))
            index++
        }
        // Joins the decoded prefix, soundType and a suffix from StringCipher.decode.
        return StringBuilder()
            .append(String(decoded, 0, index))
            .append(soundType)
            .append(StringCipher.decode("", (ObfuscationKey.get() xor 0x1548).toShort()))
            .toString()
    }
}
