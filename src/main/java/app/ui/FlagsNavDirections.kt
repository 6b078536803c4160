/*
 * Describes a navigation action whose three arguments, two booleans and an integer, go into a
 * Bundle under keys computed at runtime rather than stored as literals. The arguments getter and
 * toString each take a value from a random or seed source and mix it with a fixed constant through
 * an XOR-equivalent bit expression. They then build a key or label by shifting each code point
 * through a CharCodec. equals and hashCode read only the three properties, so the computed keys
 * never affect identity.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class FlagsNavDirections(
    val enabled: Boolean = true,
    val doseLog: Int = R.id.doseLog,
    val verbose: Boolean = true,
) : NavDirections {
    /**
     * The action id is fixed, and only the arguments vary between instances.
     */
    override val actionId: Int = R.id.action_moodScreen_to_flagsScreen

    override val arguments: Bundle
        get() {
            val result = Bundle()
            val enabledSeed = PcgRandom.getSeedInt()
            // ((s or 458) and (s.inv() or 458.inv())) equals s xor 458, truncated to Short before
            // it is passed to decode with the string.
            result.putBoolean(BoundServiceConnection.decode(
                "", ((enabledSeed or 458) and
                        (enabledSeed.inv() or 458.inv())).toShort()), enabled)

            // Decode the argument key for doseLog
            val doseSeed = RandomSource.nextInt3()
            // (a.inv() and s) or (s.inv() and a) is s xor a, the same mixing pattern used for
            // every key below.
            val doseKey = ((721.inv() and doseSeed) or (doseSeed.inv() and 721)).toShort().toInt()
            val doseCodes = IntArray("".length)
            val doseCursor = StringCursor("")
            var doseIndex = 0
            while (doseCursor.hasNext()) {
                val codePoint = doseCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Adds doseKey to 2*doseKey by repeated xor and shifted carry until no carry
                // remains, so sum ends as 3*doseKey; for doseKey 2, sum 4 and carry 2 give 6.
                var sum = doseKey + doseKey
                var carry = doseKey
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // (sum and i) + (sum or i) equals sum + i, so each code point is lowered by
                // 3*doseKey plus its position.
                doseCodes[doseIndex] = codec.fromValue(value - ((sum and doseIndex) + (sum or doseIndex)))
                doseIndex++
            }
            // Only the first doseIndex filled entries become the key string.
            result.putInt(String(doseCodes, 0, doseIndex), doseLog)

            // Decode the argument key for verbose
            val verboseSeed = PcgRandom.getSeedInt()
            val verboseKey = ((25873.inv() and verboseSeed) or (verboseSeed.inv() and 25873)).toShort().toInt()
            val stepSeed = PcgRandom.getSeedInt()
            val verboseStep = ((stepSeed or 32319) and (stepSeed.inv() or 32319.inv())).toShort().toInt()
            val verboseCodes = IntArray("".length)
            val verboseCursor = StringCursor("")
            var verboseIndex = 0
            while (verboseCursor.hasNext()) {
                val codePoint = verboseCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val offset = verboseIndex * verboseStep
                verboseCodes[verboseIndex] =
                    codec.fromValue(value - ((verboseKey.inv() and offset) or (offset.inv() and verboseKey)))
                verboseIndex++
            }
            result.putBoolean(String(verboseCodes, 0, verboseIndex), verbose)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagsNavDirections) return false

        if (enabled != other.enabled) return false
        if (doseLog != other.doseLog) return false
        if (verbose != other.verbose) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // Uses the usual 31 multiplier; for true, 5, false this is (1231*31+5)*31+1237 = 1184383.
        result = result * 31 + doseLog
        result = result * 31 + verbose.hashCode()
        return result
    }

    override fun toString(): String {
        // Decode the leading label
        val prefixSeed = SeededRandom2.nextSecureInt()
        val prefixKey = ((31994.inv() and prefixSeed) or (prefixSeed.inv() and 31994)).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // mask is prefixKey xor prefixIndex, and the next line adds it, since (m and v) + (m
            // or v) equals m + v.
            val mask = (prefixKey or prefixIndex) and (prefixKey.inv() or prefixIndex.inv())
            prefixCodes[prefixIndex] = codec.fromValue((mask and value) + (mask or value))
            prefixIndex++
        }
        // Alternates computed labels with field values in the order enabled, doseLog, verbose.
        val builder = StringBuilder().append(String(prefixCodes, 0, prefixIndex)).append(enabled)
            .append(ScaffoldHelpers.decode("", (SeedSource.nextInt() xor 0xffff9c9e.toInt()).toShort()))
            .append(doseLog)
        val verboseSeed = RandomSource.nextInt3()
        builder.append(StringDecoder3.decode("", ((11600.inv() and verboseSeed) or
                    (verboseSeed.inv() and 11600)).toShort()))
            .append(verbose)
        val suffixSeed = MersenneTwister.nextInt()
        return builder.append(PairSensorScreens.decode("", ((31720.inv() and
                    suffixSeed) or (suffixSeed.inv() and 31720)).toShort()))
            .toString()
    }
}
