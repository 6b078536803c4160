/*
 * Exposes three navigation arguments (an enabled flag, a timeout in seconds and a verbose flag) as
 * NavDirections, giving a fixed action id and a Bundle built on each read. Every Bundle key and
 * every fixed piece of the toString text is produced at call time by a decoder. Each decoder works
 * per code point and mixes a seed from a seed source, the running index and sometimes a KeyTable2
 * byte. Nothing decoded is cached, so each access repeats the work.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PrefsToggleDirections(
    val enabled: Boolean = true,
    val timeoutSeconds: Int = DefaultValues.defaultTimeoutSeconds,
    val verbose: Boolean = true
) : NavDirections {

    /**
     * The action id is read from ResourceIds35 on each access.
     */
    override val actionId: Int
        get() = ResourceIds35.prefsToggleAction

    /**
     * A fresh Bundle is built on each read, so a receiver must look values up under the same
     * decoded keys that are produced here.
     */
    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        bundle.putBoolean(
            KeyDecoder.decode("", (SeedGenerator5.generateSeed() xor 3029).toShort()),
            enabled
        )
        bundle.putInt(decodeTimeoutKey(), timeoutSeconds)
        bundle.putBoolean(
            BundleKeyDecoder.decode("", (KeySeedSource.generateSeed() xor 15154).toShort()),
            verbose
        )
        return bundle
    }

    /**
     * Each code point's value is lowered by seed plus index plus offset, then turned back into a
     * code point by the same CharDecoder that classified it; for example, with seed 2, offset 1
     * and index 3 the value drops by 6.
     */
    private fun decodeTimeoutKey(): String {
        val seed = (SeedGenerator5.generateSeed() xor 13942).toShort()
        val offset = (SeedGenerator5.generateSeed() xor 14192).toShort()
        var result = ""
        var index = 0
        val codePoints = StringCursor2("")

        while (codePoints.hasNext()) {
            val codePoint = codePoints.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)

            result += StringBuilder()
                .appendCodePoint(decoder.toCodePoint(value - (seed + index) - offset))
                .toString()

            index++
        }

        return result
    }

    /**
     * The three values are interleaved with four decoded pieces: a prefix, two separators and a
     * suffix.
     */
    override fun toString() =
        "${prefix()}$enabled${separatorAfterEnabled()}$timeoutSeconds${separatorAfterTimeout()}$verbose${suffix()}"

    private fun prefix(): String {
        val seed = LabelSeedSource.generateSeed()
        return ExceptionMessages.decode(
            "",
            (seed xor 5800).toShort(),
            (LabelSeedSource.generateSeed() xor 20983).toShort()
        )
    }

    private fun separatorAfterEnabled(): String {
        val seed = (SuffixSeedSource.generateSeed() xor 22045).toShort()
        var result = ""
        var index = 0
        val codePoints = StringCursor2("")

        while (codePoints.hasNext()) {
            val codePoint = codePoints.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)

            // KeyTable2 is indexed modulo its size, so key bytes wrap around for longer input.
            val keyByte = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
            val mask = seed + seed + index

            // The value grows by (2 × seed + index) xor the key byte.
            result += StringBuilder()
                .appendCodePoint(decoder.toCodePoint((mask xor keyByte) + value))
                .toString()

            index++
        }

        return result
    }

    private fun separatorAfterTimeout(): String {
        val seed = (LabelSeedSource.generateSeed() xor 29033).toShort()
        var result = ""
        var index = 0
        val codePoints = StringCursor2("")

        while (codePoints.hasNext()) {
            val codePoint = codePoints.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)

            val keyByte = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
            val mask = seed + index

            // Here the value shrinks by (seed + index) xor the key byte, which is the reverse
            // direction of separatorAfterEnabled.
            result += StringBuilder()
                .appendCodePoint(decoder.toCodePoint(value - (mask xor keyByte)))
                .toString()

            // Because (a and b) + (a or b) equals a + b, this advances index by exactly one.
            index = (index and 1) + (index or 1)
        }

        return result
    }

    /**
     * Both decoder arguments come from the same seed source, each masked with a different
     * constant.
     */
    private fun suffix(): String =
        TextDecoder.decode(
            "\u000C",
            (TextSeedSource.generateSeed() xor 0xffffa02b.toInt()).toShort(),
            (TextSeedSource.generateSeed() xor 0xffffd622.toInt()).toShort()
        )
}
