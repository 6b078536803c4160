/*
 * Models the arguments for navigating with the actionSound action: an enabled flag, a sound id and
 * a vibrate flag, each with a default. `arguments` packs the three values into a Bundle.
 * `toString` builds labelled text of the same three values. The keys and labels are computed at
 * runtime from seed values and decoder calls rather than written as literals.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AlertSoundDirections3(
    val enabled: Boolean = true,
    val soundId: Int = DefaultValues.DEFAULT_SOUND_ID,
    val vibrate: Boolean = true
) : NavDirections {
    override val actionId: Int = ActionIds.actionSound
    /**
     * The getter builds a new Bundle on every read, so the seeds are drawn again and the keys
     * recomputed each time.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val firstSeed = SeedSource2.nextSecureInt()
            val secondSeed = SeedSource2.nextSecureInt()
            result.putBoolean(StringDecoderB.decode("", (firstSeed xor 0x601b).toShort(), (secondSeed xor 0x4d93).toShort()), enabled)

            // the soundId key is decoded from its code points at runtime
            val soundKey = (SeedSource.nextInt() xor 0x12e9).toShort()
            // The array is sized by the source's UTF-16 length, and its code-point count can't
            // exceed that. soundLength tracks how many slots are filled, so only those reach the
            // String.
            val soundCodes = IntArray("".length)
            val soundCursor = StringCursor("")
            var soundLength = 0
            while (soundCursor.hasNext()) {
                val codePoint = soundCursor.next()
                val unit = CodeUnit.of(codePoint)
                // Each code point is shifted down by the key plus its position. With key 5, the
                // third code point (index 2) loses 7.
                soundCodes[soundLength] = unit.fromCode(unit.toCode(codePoint) - (soundKey + soundLength))
                soundLength++
            }
            // The key is taken from only the filled part of soundCodes.
            result.putInt(String(soundCodes, 0, soundLength), soundId)

            val thirdSeed = SeedProvider5.nextInt()
            val fourthSeed = SeedProvider5.nextInt()
            result.putBoolean(StringDecoder12.decode("", (thirdSeed xor 0x46f0).toShort(), (fourthSeed xor 0x295).toShort()), vibrate)
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val nameSeed = SeedSource.nextInt()
        builder.append(StringDecoder11.decode("", (nameSeed xor 0x21cb).toShort(), (SeedSource.nextInt() xor 0x4f0c).toShort()))
            .append(enabled)
        val soundSeed = SeedHolder.nextInt()
        val soundSeed2 = SeedHolder.nextInt()
        builder.append(StringDecoder4.decode("", (soundSeed xor 0x79b8).toShort(), (soundSeed2 xor 0x2781).toShort()))
            .append(soundId)

        // the remaining labels are decoded from their code points at runtime
        val vibrateKey = (SeedProvider5.nextInt() xor 0x39b9).toShort()
        val vibrateCodes = IntArray("".length)
        val vibrateCursor = StringCursor("")
        var vibrateLength = 0
        while (vibrateCursor.hasNext()) {
            val codePoint = vibrateCursor.next()
            val unit = CodeUnit.of(codePoint)
            // The shift here is twice the key plus the position, so this label uses a different
            // offset from the sound key.
            vibrateCodes[vibrateLength] = unit.fromCode(unit.toCode(codePoint) - (vibrateKey + vibrateKey + vibrateLength))
            vibrateLength++
        }
        builder.append(String(vibrateCodes, 0, vibrateLength)).append(vibrate)

        val endKey = (SeedSource2.nextSecureInt() xor 0x51d6).toShort()
        val endCodes = IntArray("".length)
        val endCursor = StringCursor("")
        var endLength = 0
        while (endCursor.hasNext()) {
            val codePoint = endCursor.next()
            val unit = CodeUnit.of(codePoint)
            // The closing text is shifted by three times the key plus the position.
            endCodes[endLength] = unit.fromCode(unit.toCode(codePoint) - (endKey + endKey + endKey + endLength))
            endLength++
        }
        return builder.append(String(endCodes, 0, endLength)).toString()
    }
}
