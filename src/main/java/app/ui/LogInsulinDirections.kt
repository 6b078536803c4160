/*
 * Navigation directions that carry a flag, a count and a name for one fixed action. The arguments
 * getter packs the three values into a fresh Bundle under keys derived at runtime from masked
 * random seeds. toString joins labels built at runtime with the values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Defaults are flag true, argCount from DefaultValues, and a name decoded with a key equal to the
 * seed xor 0x7820.
 */
data class LogInsulinDirections(
    val flag: Boolean = true,
    val argCount: Int = DefaultValues.defaultArgCount,
    val name: String = LiteralDecoder.decode(
        "",
        SeedProvider5.nextInt().let { ((it or 0x7820) and (it.inv() or 30752.inv())).toShort() }
    ),
) : NavDirections {
    // Every instance reports the same action id, whatever its arguments.
    override val actionId: Int = ActionIds.directionsAction

    // A new Bundle is built, and all three keys are recomputed, on each read of this property.
    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // Compute dynamic key strings at runtime
            val r1 = PcgRandom.getSeedInt()
            val r2 = PcgRandom.getSeedInt()
            // Both Short keys have the form (~r and c) or (r and ~c), which is r xor c, so r1 = 0
            // gives 0x4d41 for the first.
            val boolKey1 = PairKeyDecoder.decode("", ((r1.inv() and 0x4d41) or (r1 and 19777.inv())).toShort(), ((r2.inv() and 0x73df) or (r2 and 29663.inv())).toShort())
            val intKeyShift = (SeededRandom2.nextSecureInt() xor 0x3aaa).toShort()
            val r3 = SeededRandom2.nextSecureInt()
            // (r3 or c) and (~r3 or ~c) is also r3 xor c, here with c = 0x6e77.
            val intKeyBase = ((r3 or 0x6e77) and (r3.inv() or 28279.inv())).toShort()
            val intKeyPoints = IntArray("".length)
            val intKeyReader = CodePointReader("")
            var intKeyLength = 0
            while (intKeyReader.hasNext()) {
                val c = intKeyReader.nextCodePoint()
                val shifter = CodePointShifter.of(c)
                // Each code point moves by intKeyShift plus its index minus intKeyBase and is
                // re-encoded through the same shifter.
                intKeyPoints[intKeyLength] = shifter.encode(intKeyShift + intKeyLength + shifter.decode(c) - intKeyBase)
                intKeyLength++
            }
            val intKey = String(intKeyPoints, 0, intKeyLength)
            val r4 = SeedSource.nextInt()
            val stringKey = StringUnmasker.decode("", ((r4.inv() and 0x440f) or (r4 and 17423.inv())).toShort())
            bundle.putBoolean(boolKey1, flag)
            bundle.putInt(intKey, argCount)
            bundle.putString(stringKey, name)
            return bundle
        }

    override fun toString(): String {
        val seed = PcgRandom.getSeedInt()
        val prefixKey = ((seed or 0x1177) and (seed.inv() or 4471.inv())).toShort()
        val prefixPoints = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val c = prefixReader.nextCodePoint()
            val shifter = CodePointShifter.of(c)
            // The shift is three times prefixKey, which is seed xor 0x1177, plus the character
            // index.
            prefixPoints[prefixLength] = shifter.encode(shifter.decode(c) - (prefixKey + prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        val builder = StringBuilder().append(String(prefixPoints, 0, prefixLength)).append(flag)
        val first = KeyStream.nextInt()
        val second = KeyStream.nextInt()
        // The output order is prefix, flag, label, argCount, label, name, closing text, and each
        // label is decoded with its own seed.
        return builder.append(
            DualKeyDecoder.decode(
                "",
                ((first or 0x2643) and (first.inv() or 9795.inv())).toShort(),
                ((second or 0x24f3) and (second.inv() or 9459.inv())).toShort()
            )
        )
            .append(argCount)
            .append(StringDecoder.decode("", (SeededRandom2.nextSecureInt() xor 0x6c3d).toShort()))
            .append(name)
            .append(TextDecoder.decode("", (SeedProvider5.nextInt() xor 0x518e).toShort()))
            .toString()
    }
}
