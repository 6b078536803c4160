/*
 * Describes a navigation to the events destination, with actionId taken from NavActionIds. Every
 * read of arguments builds a new Bundle holding enabled as a boolean and tabIndex as an int. Each
 * key is rebuilt at read time by walking a stored string's code points and shifting them by
 * amounts derived from a seed.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class EventsNavDirections(val enabled: Boolean = true,
    
    val tabIndex: Int = DefaultValues.tabIndex) : NavDirections {
    
    
    override val actionId: Int = NavActionIds.eventsAction
    
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // the argument keys are stored encoded and decoded here
            val booleanKeyOffset = (DispatchSeed.value() xor 0x75f0).toShort()
            val booleanKeyShift = (DispatchSeed.value() xor 0x3180).toShort()
            val booleanKeyChars = IntArray("".length)
            val booleanKeyReader = CodePointReader("")
            var booleanKeyLength = 0
            while (booleanKeyReader.hasNext()) {
                val codePoint = booleanKeyReader.next()
                val transform = CharTransform.forCodePoint(codePoint)
                // Each character is decoded, lowered by the offset plus its position, raised by
                // the shift and then re-encoded, so equal stored characters at different positions
                // give different results.
                booleanKeyChars[booleanKeyLength] = transform.encode(transform.decode(codePoint) - (booleanKeyOffset + booleanKeyLength) + booleanKeyShift)
                booleanKeyLength++
            }
            // The array is sized to the stored string's length, and only the filled prefix becomes
            // the key.
            result.putBoolean(String(booleanKeyChars, 0, booleanKeyLength), enabled)
            val intKeyOffset = (StringSeed.value() xor 0x7c20).toShort()
            val intKeyShift = (StringSeed.value() xor 0x6fdd).toShort()
            val intKeyChars = IntArray("".length)
            val intKeyReader = CodePointReader("")
            var intKeyLength = 0
            while (intKeyReader.hasNext()) {
                val codePoint = intKeyReader.next()
                val transform = CharTransform.forCodePoint(codePoint)
                // The int key works the other way round: offset plus position is added and the
                // shift is subtracted.
                intKeyChars[intKeyLength] = transform.encode(intKeyOffset + intKeyLength + transform.decode(codePoint) - intKeyShift)
                intKeyLength++
            }
            result.putInt(String(intKeyChars, 0, intKeyLength), tabIndex)
            return result
        }
}
