/*
 * Navigation directions that carry two boolean flags, both true by default, and a position. The
 * action id comes from a fixed resource constant. The arguments getter builds a new Bundle on
 * every read and stores each value under a key computed at runtime.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class ConnectDetailsDirections(
    val flagOne: Boolean = true,
    val position: Int = DefaultValues.defaultPosition,
    val flagTwo: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.connectDetails

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(PhotoPickerScreen.decodeString("", (SeedProvider4.seed() xor 0x63a4).toShort()), flagOne)
            putInt(ScaffoldHelpers.decodeKey("", (SeedSource2.seed() xor 0x417b).toShort()), position)
            // Key decoded at runtime
            val keySeed = (SeedProvider3.seed() xor 0x4620).toShort()
            // The array is sized to the source length, and length counts the filled slots, so only
            // those slots become the key string.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapping = CharMapping.of(codePoint)
                // Each output code point depends on the seed, the current index and the mapped
                // input value, so equal characters at different positions map differently.
                codePoints[length] = mapping.fromValue(keySeed + length + mapping.toValue(codePoint))
                length++
            }
            putBoolean(String(codePoints, 0, length), flagTwo)
        }
}
