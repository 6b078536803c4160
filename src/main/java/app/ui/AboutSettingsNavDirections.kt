/*
 * Supplies the about-settings navigation action and a Bundle holding its three arguments: enabled,
 * value and visible. Each argument key is computed again on every read of arguments. Two keys come
 * from shifting each code point of a source string by a position-dependent offset built from seed
 * values, and the third comes from a string decoder call.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AboutSettingsNavDirections(
    val enabled: Boolean = true,
    val value: Int = DefaultValues.DEFAULT_VALUE,
    val visible: Boolean = true
) : NavDirections {
    override val actionId: Int
        get() = ActionIds.ABOUT_SETTINGS

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // Argument keys are stored encoded and decoded code point by code point.
            val firstMask = (PcgRandom.getSeedInt() xor 0x6B93).toShort()
            val firstStep = (PcgRandom.getSeedInt() xor 0x4A7F).toShort()
            // String.length counts UTF-16 units and is never below the code point count, so the
            // array always fits, and firstIndex records how many slots were filled.
            val firstKeyChars = IntArray("".length)
            val firstCursor = CodePointCursor("")
            var firstIndex = 0
            while (firstCursor.hasNext()) {
                val codePoint = firstCursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // The offset is (index * step) xor mask, so index 0 uses the mask alone and index
                // 1 uses step xor mask.
                firstKeyChars[firstIndex] = codec.encode(((firstIndex * firstStep) xor firstMask.toInt()) + decoded)
                firstIndex++
            }
            bundle.putBoolean(String(firstKeyChars, 0, firstIndex), enabled)

            val secondShift = (SeedHolder.getSeedKey() xor 0x593E).toShort()
            val secondKeyChars = IntArray("".length)
            val secondCursor = CodePointCursor("")
            var secondIndex = 0
            while (secondCursor.hasNext()) {
                val codePoint = secondCursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Subtracts the shift plus the position, so index 3 subtracts secondShift + 3.
                secondKeyChars[secondIndex] = codec.encode(decoded - (secondShift + secondIndex))
                secondIndex++
            }
            bundle.putInt(String(secondKeyChars, 0, secondIndex), value)

            val thirdSeed = MersenneTwister.nextInt()
            // The two nextInt calls supply the decoder's two short arguments in call order.
            bundle.putBoolean(StatusBannerUi.decryptString("", (thirdSeed xor 0x575E).toShort(), (MersenneTwister.nextInt() xor 0x306C).toShort()), visible)
            return bundle
        }
}
