/*
 * Holds three screen arguments, each with a default, and converts them to and from a Bundle and a
 * SavedStateHandle. Every key and error message is computed at call time from seed calls and a
 * per-character transform, so a reader only finds a value stored by a writer if both compute the
 * same key text. The Bundle reader falls back to defaults for absent keys, while the
 * SavedStateHandle reader also rejects keys present with a null value.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each default here is also the fallback both readers use when the matching key is absent.
 */
data class ScreenArgs68(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val verbose: Boolean = true,
) : NavArgs {
    companion object {
        // Argument keys and error messages are decoded at runtime from encoded text.
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs68 {
            // Sets the app's class loader before any read so parcelled contents are unmarshalled
            // with it rather than the framework default.
            bundle.classLoader = ScreenArgs68::class.java.classLoader
            val keyA = run {
                // toShort().toInt() keeps only the low 16 bits, sign-extended, so 0x12345 becomes
                // 0x2345 and 0xFFFF becomes -1.
                val mask = (SeedSource.nextInt() xor 0x6b92).toShort().toInt()
                val step = (SeedSource.nextInt() xor 0x83c).toShort().toInt()
                // Sized from the encoded text's length, which assumes the reader never yields more
                // units than that; String(codePoints, 0, index) then keeps only the filled slots.
                val codePoints = IntArray("".length)
                val reader = EncodedStringReader("")
                var index = 0
                while (reader.hasNext()) {
                    val encoded = reader.next()
                    val codec = CharCodec.forChar(encoded)
                    // Multiplication binds tighter than infix xor, so with index 2, step 3 and
                    // mask 5 the offset is (6 xor 5) = 3, subtracted from the decoded unit.
                    codePoints[index] = codec.encode(codec.decode(encoded) - (index * step xor mask))
                    index++
                }
                String(codePoints, 0, index)
            }
            val keyB = run {
                val mask = (ConstantsB.nextSeed() xor 0x664b).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = EncodedStringReader("")
                var index = 0
                while (reader.hasNext()) {
                    val encoded = reader.next()
                    val codec = CharCodec.forChar(encoded)
                    // Unlike keyA, the offset (index xor mask) is added rather than subtracted,
                    // and there is no step factor.
                    codePoints[index] = codec.encode((index xor mask) + codec.decode(encoded))
                    index++
                }
                String(codePoints, 0, index)
            }
            val keyC = StringDecoder16.decodeString("", (ConstantsB.nextSeed() xor 0x6ea).toShort())
            // containsKey is checked first because getBoolean and getInt return false and 0 for a
            // missing key, which would override the true and DEFAULT_COUNT defaults.
            return ScreenArgs68(
                enabled = if (bundle.containsKey(keyA)) bundle.getBoolean(keyA) else true,
                count = if (bundle.containsKey(keyB)) bundle.getInt(keyB) else DefaultValues.DEFAULT_COUNT,
                verbose = if (bundle.containsKey(keyC)) bundle.getBoolean(keyC) else true,
            )
        }

        /**
         * Absent keys give defaults, but a key present with a null value throws
         * IllegalArgumentException with a message decoded in the throwing branch.
         */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs68 {
            val enabledKey = run {
                val mask = (SeedProvider2.nextSeed() xor 0x7aa8).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = EncodedStringReader("")
                var index = 0
                while (reader.hasNext()) {
                    val encoded = reader.next()
                    val codec = CharCodec.forChar(encoded)
                    codePoints[index] = codec.encode(codec.decode(encoded) - (index xor mask))
                    index++
                }
                String(codePoints, 0, index)
            }
            // contains() distinguishes an absent key from one explicitly set to null, which get()
            // alone would both report as null.
            val enabled: Boolean = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: run {
                    val seed = SeedProvider5.nextSeed()
                    throw IllegalArgumentException(
                        StringDecoderH.decode(
                            "",
                            (seed xor 0x6a89).inv().toShort(),
                            (SeedProvider5.nextSeed() xor -0x5145).toShort()
                        )
                    )
                }
            } else {
                true
            }
            val countKey = StringDecoderI.decode("", (ConstantsB.nextSeed() xor 0x4329).toShort())
            val count: Int = if (handle.contains(countKey)) {
                handle.get<Int>(countKey) ?: run {
                    // These values are computed only when the stored count is null, just before
                    // the exception is thrown.
                    val base = (SeedSource.nextInt() xor 0x3774).toShort().toInt()
                    val shift = (SeedSource.nextInt() xor 0x4cba).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = EncodedStringReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val encoded = reader.next()
                        val codec = CharCodec.forChar(encoded)
                        // The decoded unit is shifted by base + index + shift, so with base 1,
                        // shift 2 and index 3 it gains 6.
                        codePoints[index] = codec.encode(base + index + codec.decode(encoded) + shift)
                        index++
                    }
                    throw IllegalArgumentException(String(codePoints, 0, index))
                }
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val verboseKey = run {
                val base = (SeedSource.nextInt() xor 0x3d84).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = EncodedStringReader("")
                var index = 0
                while (reader.hasNext()) {
                    val encoded = reader.next()
                    val codec = CharCodec.forChar(encoded)
                    // Cycles through KeyTable.values by position, so the table must be non-empty
                    // whenever the reader yields a unit, or the modulo divides by zero.
                    val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                    // base is added twice, so with base 2, index 1 and table value 4 the offset is
                    // 4 xor 5 = 1, added to the decoded unit.
                    codePoints[index] = codec.encode((tableValue xor (base + base + index)) + codec.decode(encoded))
                    index++
                }
                String(codePoints, 0, index)
            }
            val verbose: Boolean = if (handle.contains(verboseKey)) {
                handle.get<Boolean>(verboseKey) ?: run {
                    val base = (SeedProvider5.nextSeed() xor 0x4cb2).inv().toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = EncodedStringReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val encoded = reader.next()
                        val codec = CharCodec.forChar(encoded)
                        val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                        // Here the offset is subtracted and the xor pairs (base + index) with the
                        // table value, unlike the addition used for verboseKey.
                        codePoints[index] = codec.encode(codec.decode(encoded) - ((base + index) xor tableValue))
                        index++
                    }
                    throw IllegalArgumentException(String(codePoints, 0, index))
                }
            } else {
                true
            }
            return ScreenArgs68(enabled = enabled, count = count, verbose = verbose)
        }
    }

    /**
     * Writes all three values under computed keys; fromBundle reads them back only if its own key
     * computations give the same text.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean(
            StringDecoder15.decryptString(
                "",
                (SeedProvider2.nextSeed() xor 0x7d27).toShort(),
                (SeedProvider2.nextSeed() xor 0x2669).toShort()
            ),
            enabled
        )
        // Both seeds are fetched before the key is built, first then second, and fed to separate
        // arguments.
        val firstSeed = SeedProvider.nextSeed()
        val secondSeed = SeedProvider.nextSeed()
        putInt(
            StringDecoderB.decryptKey(
                "",
                (firstSeed xor 0x1a48).toShort(),
                (secondSeed xor 0x2ae7).toShort()
            ),
            count
        )
        val verboseSeed = StringDecoder4.nextSeed()
        putBoolean(StringDecoder6.decryptString("", (verboseSeed xor 0x57aa).toShort()), verbose)
    }

    /**
     * Stores all three values, so a handle built here never triggers the null-value exceptions in
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(
            StringDecoderC.decode(
                "",
                (ConstantsB.nextSeed() xor 0x7de5).toShort(),
                (ConstantsB.nextSeed() xor 0x4c81).toShort()
            ),
            enabled
        )
        val countKey = run {
            val base = (SeedSource.nextInt() xor 0x46ac).toShort().toInt()
            val shift = (SeedSource.nextInt() xor 0x216d).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val encoded = reader.next()
                val codec = CharCodec.forChar(encoded)
                // With base 4, shift 1 and index 2 the decoded unit loses 6 and gains 1, a net
                // change of -5.
                codePoints[index] = codec.encode(codec.decode(encoded) - (base + index) + shift)
                index++
            }
            String(codePoints, 0, index)
        }
        set(countKey, count)
        val verboseKey = run {
            val base = (SeedProvider2.nextSeed() xor 0x8e4).toShort().toInt()
            val shift = (SeedProvider2.nextSeed() xor 0x5114).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val encoded = reader.next()
                val codec = CharCodec.forChar(encoded)
                // Mirrors countKey's step with the signs swapped: base + index is added and shift
                // subtracted.
                codePoints[index] = codec.encode(base + index + codec.decode(encoded) - shift)
                index++
            }
            String(codePoints, 0, index)
        }
        set(verboseKey, verbose)
    }
}
