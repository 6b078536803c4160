/*
 * Navigation directions that carry two flags and a timeout in minutes to the destination of an
 * action id. The arguments getter builds a new Bundle on each read and constructs every key string
 * at runtime from seeds and a per-character codec. toString builds its labels the same way.
 * Equality and hashing look only at the three values, so two instances with equal values compare
 * equal and hash alike.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class OptionsDirections4(
    val first: Boolean = true,
    val timeoutMinutes: Int = DefaultValues.defaultTimeoutMinutes,
    val third: Boolean = true,
) : NavDirections {
    /**
     * Evaluated once when each instance is built, not on each read of actionId.
     */
    override val actionId: Int = ResourceIds35.optionsActionId

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Argument keys are decoded at runtime
            val firstSeed = (SeedProviderB.seed() xor 0x742).toShort()
            val firstKeyChars = IntArray("".length)
            val firstKeyCursor = CharCursor("")
            var firstKeyLength = 0
            // Each character is decoded by the codec chosen for it, shifted by twice the seed plus
            // its position, and re-encoded, so the key is as long as its source.
            while (firstKeyCursor.hasNextChar()) {
                val code = firstKeyCursor.nextChar()
                val codec = CharCodec.of(code)
                firstKeyChars[firstKeyLength] =
                    codec.encode(firstSeed + firstSeed + firstKeyLength + codec.decode(code))
                firstKeyLength++
            }
            bundle.putBoolean(String(firstKeyChars, 0, firstKeyLength), first)
            val timeoutSeed = (SeedProviderB.seed() xor 25938).toShort()
            val timeoutOffset = (SeedProviderB.seed() xor 0x5395).toShort()
            val timeoutKeyChars = IntArray("".length)
            val timeoutKeyCursor = CharCursor("")
            var timeoutKeyLength = 0
            // The timeout key uses the same per-character shift, with a second offset added to the
            // seed and the position.
            while (timeoutKeyCursor.hasNextChar()) {
                val code = timeoutKeyCursor.nextChar()
                val codec = CharCodec.of(code)
                timeoutKeyChars[timeoutKeyLength] =
                    codec.encode(timeoutSeed + timeoutKeyLength + codec.decode(code) + timeoutOffset)
                timeoutKeyLength++
            }
            bundle.putInt(String(timeoutKeyChars, 0, timeoutKeyLength), timeoutMinutes)
            // The third key comes from a single KeyDecoder call instead of an inline loop.
            bundle.putBoolean(KeyDecoder.decode("", (SeedHolder.seedKey() xor 0x6a21).toShort()), third)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionsDirections4) return false
        return first == other.first && timeoutMinutes == other.timeoutMinutes && third == other.third
    }

    override fun hashCode(): Int {
        // Example: first=true, timeoutMinutes=15, third=false gives (1231*31+15)*31+1237 =
        // 1184693, since the Boolean hash codes are 1231 for true and 1237 for false.
        return (first.hashCode() * 31 + timeoutMinutes) * 31 + third.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(HashConstants.decodeVariant("", (KeySeedSource.seed() xor 0x5128).toShort()))
            .append(first)
        // Label texts are decoded at runtime
        val base = (RandomSource.nextInt3() xor 9853).toShort()
        val step = (RandomSource.nextInt3() xor 0x2c0a).toShort()
        val timeoutLabelChars = IntArray("".length)
        val timeoutLabelCursor = CharCursor("")
        var timeoutLabelLength = 0
        while (timeoutLabelCursor.hasNextChar()) {
            val code = timeoutLabelCursor.nextChar()
            val codec = CharCodec.of(code)
            // The mask cycles through XorTable.keys by position modulo the table size, and the
            // shift grows by step with each character.
            val mask = XorTable.keys[timeoutLabelLength % XorTable.keys.size]
            val shifted = base + base + timeoutLabelLength * step
            timeoutLabelChars[timeoutLabelLength] = codec.encode((shifted xor mask.toInt()) + codec.decode(code))
            timeoutLabelLength++
        }
        builder.append(String(timeoutLabelChars, 0, timeoutLabelLength))
            .append(timeoutMinutes)
        val thirdLabelFirst = (MaskSource.seed() xor 0x40c3).toShort()
        val thirdLabelSecond = (MaskSource.seed() xor 0x51d4).toShort()
        builder.append(CountryOfResidenceScreen.decodeLabel("", thirdLabelFirst, thirdLabelSecond))
            .append(third)
        val suffixSeed = (KeySeedSource.seed() xor 0x5bea).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNextChar()) {
            val code = suffixCursor.nextChar()
            val codec = CharCodec.of(code)
            // Unlike the other loops, the suffix loop subtracts the seed plus the position from
            // each decoded character before re-encoding it.
            suffixChars[suffixLength] = codec.encode(codec.decode(code) - (suffixSeed + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
