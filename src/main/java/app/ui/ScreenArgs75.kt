/*
 * Carries three navigation arguments between a Bundle or SavedStateHandle and a typed value: two
 * booleans that default to true and an int that defaults to DefaultValues.defaultIndex. Every key
 * is built at run time. A seed object's value is XORed with a constant and narrowed to a Short,
 * then passed either to a StringDecoder helper or to the private decode function with a
 * position-dependent transform. The writers put all three values unconditionally, while the
 * readers fall back to the defaults for any absent key.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs75(
    val enabled: Boolean = true,
    val index: Int = DefaultValues.defaultIndex,
    val flag: Boolean = true,
) : NavArgs {

    /**
     * Keys are recomputed on every call and written into a newly allocated Bundle.
     */
    fun toBundle(): Bundle = with(Bundle()) {
        putBoolean(
            /* key = */ StringDecoder6.decryptString("", (AlphaSeed.value() xor 0x293e).toShort()),
            /* value = */ enabled,
        )
        // toShort keeps only the low 16 bits and sign-extends them, so an XOR result of 0x96a4
        // becomes -26972 after toInt, not 38564.
        val indexOffset = (BetaSeed.value() xor 0x96a4).toShort().toInt()
        val indexStep = (BetaSeed.value() xor 0xfe7f).toShort().toInt()
        putInt(
            /* key = */ decode("") { value, position ->
                value - (keyAt(position) xor (position * indexStep + indexOffset))
            },
            /* value = */ index,
        )
        putBoolean(
            /* key = */ StringDecoder8.decryptString(
                "",
                (GammaSeed.value() xor 0x1d56).toShort(),
                (GammaSeed.value() xor 0xb9b).toShort(),
            ),
            /* value = */ flag,
        )
        // The last putBoolean returns Unit, so the block must yield the Bundle explicitly to match
        // the declared return type.
        return@with this
    }

    /**
     * apply returns the handle itself after the three indexed-set assignments.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this[
            StringDecoder10.decryptString(
                "",
                (DeltaSeed.value() xor 0x4cf2).toShort(),
                (DeltaSeed.value() xor 0x6d4).toShort(),
            ),
        ] = enabled
        this[StringDecoder3.decryptString("", (EpsilonSeed.value() xor 0x6d05).toShort())] = index
        // The seed is added three times plus the position, so with flagSeed 2 the value at
        // position 4 is reduced by 10.
        val flagSeed = (DeltaSeed.value() xor 0x4efa).toShort().toInt()
        this[decode("") { value, position -> value - (flagSeed + flagSeed + flagSeed + position) }] = flag
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs75 {
            // Assigns this class's loader to the bundle before any value is read from it.
            bundle.classLoader = ScreenArgs75::class.java.classLoader
            val enabledSeed = (EpsilonSeed.value() xor 0x5f09).toShort().toInt()
            val enabledKey = decode("") { value, position -> enabledSeed * 3 + position + value }
            // The containsKey guard matters because getBoolean yields false for an absent key,
            // while the default here is true.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            // inv flips every bit of the constant before the XOR, so 0x3a95.inv() equals -0x3a96.
            val indexSeed = (BetaSeed.value() xor 0x3a95.inv()).toShort().toInt()
            val indexKey = decode("") { value, position -> indexSeed + position + value }
            // The same guard applies here, since getInt alone yields 0 for an absent key.
            val index = if (bundle.containsKey(indexKey)) {
                bundle.getInt(indexKey)
            } else {
                DefaultValues.defaultIndex
            }
            val flagSeed = (AlphaSeed.value() xor 0x1da6).toShort().toInt()
            val flagKey = decode("") { value, position -> value - (flagSeed xor position) }
            val flag = if (bundle.containsKey(flagKey)) {
                bundle.getBoolean(flagKey)
            } else {
                true
            }
            return ScreenArgs75(
                enabled = enabled,
                index = index,
                flag = flag,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs75 {
            val enabledSeed = (GammaSeed.value() xor 0x3fcf).toShort().toInt()
            val enabledKey = decode("") { value, position -> enabledSeed + enabledSeed + position + value }
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                // A key that is present but holds null is treated as an error, not as a reason to
                // use the default.
                savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(
                    StringDecoder7.decryptString(
                        "",
                        (EpsilonSeed.value() xor 0x4569).toShort(),
                        (EpsilonSeed.value() xor 0x41b8).toShort(),
                    ),
                )
            } else {
                true
            }
            val indexSeed = (AlphaSeed.value() xor 0x125a).toShort().toInt()
            val indexKey = decode("") { value, position ->
                (keyAt(position) xor (indexSeed + indexSeed + position)) + value
            }
            val index = if (savedStateHandle.contains(indexKey)) {
                // The exception message is built only on this failure path, so its seed is read
                // only when the throw happens.
                savedStateHandle.get<Int>(indexKey) ?: run {
                    val messageSeed = (GammaSeed.value() xor 0x66c).toShort().toInt()
                    throw IllegalArgumentException(
                        decode("") { value, position -> value - (keyAt(position) xor (messageSeed + position)) },
                    )
                }
            } else {
                DefaultValues.defaultIndex
            }
            val flagOffset = (AlphaSeed.value() xor 0x2e7b).toShort().toInt()
            val flagStep = (AlphaSeed.value() xor 0x55af).toShort().toInt()
            val flagKey = decode("") { value, position ->
                (keyAt(position) xor (flagOffset + flagOffset + position * flagStep)) + value
            }
            val flag = if (savedStateHandle.contains(flagKey)) {
                savedStateHandle.get<Boolean>(flagKey) ?: run {
                    val messageOffset = (BetaSeed.value() xor 0xe11b).toShort().toInt()
                    val messageStep = (BetaSeed.value() xor 0x767c.inv()).toShort().toInt()
                    throw IllegalArgumentException(
                        decode("") { value, position -> (messageOffset xor (position * messageStep)) + value },
                    )
                }
            } else {
                true
            }
            return ScreenArgs75(
                enabled = enabled,
                index = index,
                flag = flag,
            )
        }

        /**
         * The modulo wraps the position, so with 16 entries position 17 reads entry 1. Positions
         * here come from decode's zero-based counter and are never negative.
         */
        private fun keyAt(position: Int): Int = KeyTable.keys[position % KeyTable.keys.size].toInt()

        // Decodes an encoded string, transforming each code point's value by its position.
        private fun decode(encoded: String, transform: (value: Int, position: Int) -> Int): String {
            // The array is sized to the char count. Position counts reads, so if there are fewer
            // reads than chars, the tail of the array stays unused.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var position = 0
            while (reader.hasMore()) {
                val codePoint = reader.read()
                val glyph = Glyph.of(codePoint)
                // The transform receives glyph.toValue's result and the zero-based read count. Its
                // output passes through glyph.toCodePoint before it is stored.
                codePoints[position] = glyph.toCodePoint(transform(glyph.toValue(codePoint), position))
                position++
            }
            // Only the first position entries become the result, which drops any unused slots.
            return String(codePoints, 0, position)
        }
    }
}
