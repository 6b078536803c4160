/*
 * Navigation target for the share intro to follower info action, carrying a flag, a count and an
 * enabled switch. The arguments getter packs those three values into a new Bundle under keys built
 * at runtime from seed-derived character shifts. toString assembles its text the same way, around
 * the field values. equals and hashCode use exactly the three fields, so instances with equal
 * values compare equal and hash alike.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class ShareFollowerDirections3(
    val flag: Boolean = true,
    val count: Int = DirectionDefaults.count,
    val enabled: Boolean = true
) : NavDirections {
    /**
     * Builds a new Bundle on each read, and all three keys are recomputed every time from the seed
     * providers' current output.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each seed is xored with a constant and then cut to 16 bits by toShort before it
            // serves as a shift.
            val k1 = (SeedProviderB.next() xor 1958).toShort()
            val k2 = (SeedProviderB.next() xor 11524).toShort()
            // The buffer is sized by char count while the loop walks code points, so it cannot
            // overflow, and flagLength tracks how many slots were filled.
            val flagKey = IntArray("".length)
            val flagIterator = CodePointIterator("")
            var flagLength = 0
            while (flagIterator.hasNext()) {
                val c = flagIterator.next()
                val mapper = CharMapper.of(c)
                // Each code point moves down by k1 plus its position and up by k2, so at position
                // 2 the net change is k2 - k1 - 2.
                flagKey[flagLength] = mapper.fromCode(mapper.toCode(c) - (k1 + flagLength) + k2)
                flagLength++
            }
            result.putBoolean(
                String(flagKey, 0, flagLength),
                flag
            )
            val k1b = (KeySeed.nextInt() xor 9823).toShort()
            val k2b = (KeySeed.nextInt() xor 20022).toShort()
            result.putInt(
                StringDecoder.decodeString("", k1b, k2b),
                count
            )
            val k1c = (SeedRandom.nextInt() xor -27648).toShort()
            val enabledKey = IntArray("".length)
            val enabledIterator = CodePointIterator("")
            var enabledLength = 0
            while (enabledIterator.hasNext()) {
                val c = enabledIterator.next()
                val mapper = CharMapper.of(c)
                // The shift here is twice k1c plus the position, with no second seed.
                enabledKey[enabledLength] = mapper.fromCode(mapper.toCode(c) - (k1c + k1c + enabledLength))
                enabledLength++
            }
            result.putBoolean(
                String(enabledKey, 0, enabledLength),
                enabled
            )
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false

        other as ShareFollowerDirections3

        if (flag != other.flag) return false
        if (count != other.count) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * This is a 31-multiplier hash: with flag true (1231), count 2 and enabled false (1237), the
     * result is (1231*31+2)*31+1237 = 1184290.
     */
    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = 31 * result + count
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        val k1 = (OpenGLRenderer.seedKey() xor 13551).toShort()
        val prefix = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val c = prefixIterator.next()
            val mapper = CharMapper.of(c)
            prefix[prefixLength] = mapper.fromCode(mapper.toCode(c) - (k1 + k1 + k1 + prefixLength))
            prefixLength++
        }

        val k2 = (OpenGLRenderer.seedKey() xor 58).toShort()
        val k3 = (OpenGLRenderer.seedKey() xor 30151).toShort()
        val countLabel = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val c = countIterator.next()
            val mapper = CharMapper.of(c)
            // The offset is the position times k3, xored with k2, so unlike the other loops it
            // does not grow by one per character.
            countLabel[countLength] = mapper.fromCode(mapper.toCode(c) - (countLength * k3 xor k2.toInt()))
            countLength++
        }

        val enabledLabel = WebViewFactory10.decodeKey(
            "",
            (RandomSource.nextInt3() xor 8055).toShort()
        )

        val k4 = (SeededRandom2.nextSecureInt() xor 31751).toShort()
        val suffix = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val c = suffixIterator.next()
            val mapper = CharMapper.of(c)
            // Suffix characters shift up rather than down, by three times k4 plus the position.
            suffix[suffixLength] = mapper.fromCode(k4 + k4 + k4 + suffixLength + mapper.toCode(c))
            suffixLength++
        }

        // Labels alternate with the raw field values in declaration order.
        return String(prefix, 0, prefixLength) +
            flag +
            String(countLabel, 0, countLength) +
            count +
            enabledLabel +
            enabled +
            String(suffix, 0, suffixLength)
    }

    override val actionId: Int
        get() {
            // This fixed action id pairs with the Bundle built above.
            return R.id.action_shareIntroFragment_to_shareFollowerInfo
        }
}
