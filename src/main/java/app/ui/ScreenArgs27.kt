/*
 * Holds three screen arguments with defaults and converts them to and from a Bundle and a
 * SavedStateHandle. Every key string is built at call time, either by a decoder object fed 16-bit
 * values derived from a seed or by decodeKey with a per-position transform. The writers and
 * readers build each logical key through different decoders and seeds, so they must yield
 * identical strings, or a round trip silently falls back to defaults. Readers use the defaults for
 * absent keys, and the SavedStateHandle reader throws IllegalArgumentException for a present key
 * holding null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for passing data between screens.
 *
 * @property firstFlag First boolean argument (default: true).
 * @property secondFlag Second boolean argument (default: true).
 * @property pageCount Integer argument (default: [DefaultValues.DEFAULT_PAGE_COUNT]).
 */
data class ScreenArgs27(
    val firstFlag: Boolean = true,
    val secondFlag: Boolean = true,
    val pageCount: Int = DefaultValues.DEFAULT_PAGE_COUNT
) : NavArgs {

    /** Converts navigation arguments to a [Bundle]. */
    fun toBundle() = Bundle().apply {
        // Both decoder arguments are XOR results cut to Short, so only the low 16 bits of
        // BaseSeed.value() affect the key.
        putBoolean(
            BundleFirstKeyDecoder.decode(
                "",
                (BaseSeed.value() xor 0x304f).toShort(),
                (BaseSeed.value() xor 0x6564).toShort()
            ),
            firstFlag
        )
        // This key must equal the one fromBundle builds through BundleReadKeyDecoder and
        // DispatchSeed, or secondFlag reads back as true.
        putBoolean(
            BundleSecondKeyDecoder.decode("", (SecondFlagSeed.value() xor 0x484e).toShort()),
            secondFlag
        )
        // The count key must match the one fromBundle builds with decodeKey from CountKeySeed.
        putInt(
            BundleCountKeyDecoder.decode("", (CountKeySeed.value() xor 0x6df2).toShort()),
            pageCount
        )
    }

    /** Converts navigation arguments to a [SavedStateHandle]. */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set(
            HandleFirstKeyDecoder.decode(
                "",
                (FirstFlagSeed.value() xor 0x786).toShort(),
                (FirstFlagSeed.value() xor 0x4d0c).toShort()
            ),
            firstFlag
        )
        // The seed is computed once outside the lambda, and the transform XORs it with each
        // character position before adding the mapped value.
        val secondKeySeed = (SecondFlagSeed.value() xor 0x2405).toShort()
        set(decodeKey("") { index, value -> (index xor secondKeySeed.toInt()) + value }, secondFlag)
        set(
            HandleStoreCountKeyDecoder.decode("", (StoreKeySeed.value() xor 0x615e).toShort()),
            pageCount
        )
    }

    /**
     * Readers rebuild each key independently of the writers, so changing a seed constant on only
     * one side breaks lookups.
     */
    companion object {
        /**
         * Creates [ScreenArgs27] from a [Bundle].
         *
         * @param bundle The bundle containing navigation arguments.
         * @return [ScreenArgs27] instance populated with values from the bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs27 {
            // The class loader is set before any containsKey or get call, because those calls can
            // unparcel the Bundle contents.
            bundle.classLoader = ScreenArgs27::class.java.classLoader
            val firstSeed = (BaseSeed.value() xor 0x4fd5).toShort()
            val firstOffset = (BaseSeed.value() xor 0x2b20).toShort()
            // The subtracted amount grows with position, for example firstSeed + 2 + firstOffset
            // at index 2, so equal input characters map to different outputs.
            val firstKey = decodeKey("") { index, value -> value - (firstSeed + index) - firstOffset }
            // getBoolean returns false for a missing key, so without containsKey an absent
            // argument would replace the default true.
            val firstFlag = if (bundle.containsKey(firstKey)) {
                bundle.getBoolean(firstKey)
            } else {
                true
            }
            val secondKey = BundleReadKeyDecoder.decode("", (DispatchSeed.value() xor 0x2097).toShort())
            val secondFlag = if (bundle.containsKey(secondKey)) {
                bundle.getBoolean(secondKey)
            } else {
                true
            }
            val countSeed = (CountKeySeed.value() xor 0x8b2).toShort()
            val countOffset = (CountKeySeed.value() xor 0x409c).toShort()
            val countKey = decodeKey("") { index, value -> countSeed + index + value + countOffset }
            // getInt returns 0 for a missing key, so the containsKey check keeps
            // DEFAULT_PAGE_COUNT instead.
            val pageCount = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.DEFAULT_PAGE_COUNT
            }
            return ScreenArgs27(
                firstFlag = firstFlag,
                secondFlag = secondFlag,
                pageCount = pageCount
            )
        }

        /**
         * Creates [ScreenArgs27] from a [SavedStateHandle].
         *
         * @param savedStateHandle The saved state handle containing navigation arguments.
         * @return [ScreenArgs27] instance populated with values from the saved state handle.
         * @throws IllegalArgumentException if a present key holds a null value.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs27 {
            // XOR with a value above Int range is done in Int via toInt, and only the low 16 bits
            // survive toShort.
            val firstSeed = (HandleKeySeed.value() xor 0xffff9375.toInt()).toShort()
            val firstKey = decodeKey("") { index, value ->
                val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                // index modulo the table size wraps long keys: with a 4-entry table, index 5 reads
                // entry 1.
                value - (tableValue xor (firstSeed + index))
            }
            val firstFlag = if (savedStateHandle.contains(firstKey)) {
                // get returns null when the key maps to null, and that case becomes an exception
                // rather than a default.
                savedStateHandle.get<Boolean>(firstKey) ?: run {
                    val messageSeed = (ErrorSeed.value() xor 0x2247).toShort()
                    val messageStep = (ErrorSeed.value() xor 0x1f0b).toShort()
                    throw IllegalArgumentException(
                        decodeKey("") { index, value ->
                            val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                            // The shift is twice messageSeed plus index times messageStep, so at
                            // index 3 it is 2*messageSeed + 3*messageStep.
                            val shift = messageSeed + messageSeed + index * messageStep
                            (tableValue xor shift) + value
                        }
                    )
                }
            } else {
                true
            }
            val secondSeed = (HandleKeySeed.value() xor 0xffff989c.toInt()).toShort()
            val secondStep = (HandleKeySeed.value() xor 0xfffffd41.toInt()).toShort()
            val secondKey = decodeKey("") { index, value ->
                (secondSeed.toInt() xor (index * secondStep)) + value
            }
            val secondFlag = if (savedStateHandle.contains(secondKey)) {
                // As with firstFlag, only a present key with a null value throws, and an absent
                // key yields true.
                savedStateHandle.get<Boolean>(secondKey) ?: throw IllegalArgumentException(
                    NullValueMessageDecoder.decode("", (DispatchSeed.value() xor 0x47e2).toShort())
                )
            } else {
                true
            }
            // Both arguments are derived from CountKeySeed, so this must match the count key
            // toSavedStateHandle builds through HandleStoreCountKeyDecoder.
            val countKey = HandleCountKeyDecoder.decode(
                "",
                (CountKeySeed.value() xor 0x1815).toShort(),
                (CountKeySeed.value() xor 0x5acb).toShort()
            )
            val pageCount = if (savedStateHandle.contains(countKey)) {
                savedStateHandle.get<Int>(countKey) ?: run {
                    // Message seed and offset are derived only when the stored count is null.
                    val messageSeed = (ErrorSeed.value() xor 0x5875).toShort()
                    val messageOffset = (ErrorSeed.value() xor 0x1cf1).toShort()
                    throw IllegalArgumentException(
                        decodeKey("") { index, value -> value - (messageSeed + index) + messageOffset }
                    )
                }
            } else {
                DefaultValues.DEFAULT_PAGE_COUNT
            }
            return ScreenArgs27(
                firstFlag = firstFlag,
                secondFlag = secondFlag,
                pageCount = pageCount
            )
        }
    }
}

/** Decodes an encoded key by shifting each code point's mapped value with [transform]. */
private inline fun decodeKey(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // The array is sized by UTF-16 length, an upper bound on the number of code points, because
    // surrogate pairs take two units and yield one code point.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val mapper = CharMapper.forCodePoint(codePoint)
        // Each code point is converted to a mapper index, shifted by the transform, and converted
        // back through the same mapper.
        codePoints[index] = mapper.fromIndex(transform(index, mapper.toIndex(codePoint)))
        index++
    }
    // Only the first index entries are used, so unused slots left by surrogate pairs are dropped.
    return String(codePoints, 0, index)
}
