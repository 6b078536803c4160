/*
 * Holds three screen arguments, two flags defaulting to true and a count defaulting to
 * DefaultValues.DEFAULT_COUNT, and converts them to and from a Bundle and a SavedStateHandle.
 * Every key is built at run time, either by a decoder object given a seed xored with a constant,
 * or by decodeText with a per-key lambda. The readers fall back to defaults for absent keys, and
 * the writers always store all three values.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in both readers, so an absent key and an omitted constructor
 * argument give the same value.
 */
data class ScreenArgs16(
    val isEnabled: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val isVisible: Boolean = true
) : NavArgs {
    companion object {
        /**
         * Decodes [encoded] code point by code point; [transform] gets the mapped code
         * of each code point and its index and returns the code to map back.
         */
        private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
            // index counts the slots actually filled, and the final String call takes only that
            // many, so unused slots never reach the result.
            val codePoints = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val mapper = CharMapper.of(codePoint)
                // For example, toSavedStateHandle's count lambda with a seed of 3 turns code 100
                // at index 2 into 100 - (3 + 3 + 2) = 92 before fromCode maps it back.
                codePoints[index] = mapper.fromCode(transform(mapper.toCode(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }

        /**
         * Each value is read only when its key is present, so a missing entry gives the default
         * rather than Bundle's false or 0.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs16 {
            bundle.classLoader = ScreenArgs16::class.java.classLoader
            // toShort keeps only the low 16 bits of seed xor constant, so 0x9000 would become
            // -28672.
            val isEnabledKey = NameDecoder.decode("", (HashConstants.getHash() xor 0x3393).toShort())
            val isEnabled = if (bundle.containsKey(isEnabledKey)) {
                bundle.getBoolean(isEnabledKey)
            } else {
                true
            }
            val countKey = FieldDecoder.decode("", (HashConstants.getHash() xor 0x28a0).toShort())
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val isVisibleKey = FlagDecoder.decode("", (MixSeed.getSeed() xor 0x6070).toShort())
            val isVisible = if (bundle.containsKey(isVisibleKey)) {
                bundle.getBoolean(isVisibleKey)
            } else {
                true
            }
            return ScreenArgs16(isEnabled, count, isVisible)
        }

        /**
         * Unlike fromBundle, a key that is present but holds null throws IllegalArgumentException,
         * while an absent key still gives the default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs16 {
            // toShort().toInt() sign-extends the low 16 bits, keeping the seed within
            // -32768..32767 before it is doubled in the lambda.
            val enabledSeed = (SeedHolder.getSeed() xor 0x5685).toShort().toInt()
            val isEnabledKey = decodeText("") { code, index -> enabledSeed + enabledSeed + index + code }
            val isEnabled: Boolean
            if (savedStateHandle.contains(isEnabledKey)) {
                isEnabled = savedStateHandle.get<Boolean>(
                    isEnabledKey
                ) ?: throw IllegalArgumentException(
                    MessageDecoder.decode(
                        "",
                        (ParamSeed.getSeed() xor 0x2eae).toShort(),
                        (ParamSeed.getSeed() xor 0x3297).toShort()
                    )
                )
            } else {
                isEnabled = true
            }
            val countSeed = (OffsetSeed.getSeed() xor -14497).toShort().toInt()
            // KeyTable.keys is read cyclically via index modulo its size, so it must not be empty
            // or the modulo throws ArithmeticException.
            val countKey = decodeText("") { code, index ->
                (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (countSeed + countSeed + index)) + code
            }
            val count: Int
            if (savedStateHandle.contains(countKey)) {
                count = savedStateHandle.get<Int>(
                    countKey
                ) ?: throw IllegalArgumentException(
                    ErrorDecoder.decode("", (MixSeed.getSeed() xor 0x6e4f).toShort())
                )
            } else {
                count = DefaultValues.DEFAULT_COUNT
            }
            val isVisibleKey = EntryDecoder.decode(
                "",
                (SeedHolder.getSeed() xor 0x78c1).toShort(),
                (SeedHolder.getSeed() xor 0x326a).toShort()
            )
            val isVisible: Boolean
            if (savedStateHandle.contains(isVisibleKey)) {
                val isVisibleValue = savedStateHandle.get<Boolean>(isVisibleKey)
                if (isVisibleValue == null) {
                    // The message is only built on this failure path, so a normal read never pays
                    // for it.
                    val messageSeed = (OffsetSeed.getSeed() xor -2163).toShort().toInt()
                    val messageStep = (OffsetSeed.getSeed() xor -6371).toShort().toInt()
                    throw IllegalArgumentException(
                        decodeText("") { code, index -> (index * messageStep xor messageSeed) + code }
                    )
                }
                isVisible = isVisibleValue
            } else {
                isVisible = true
            }
            return ScreenArgs16(isEnabled, count, isVisible)
        }
    }

    /**
     * All three values are written unconditionally, each under a key from its own decoder or
     * decodeText lambda.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(ComposeHelpers.decryptString(
            "",
            (HashConstants.getHash() xor 0x2b3d).toShort()
        ), this.isEnabled)
        val countBase = (SeedProviderB.getSeed() xor 0x491e).toShort().toInt()
        val countStep = (SeedProviderB.getSeed() xor 0x446a).toShort().toInt()
        result.putInt(
            decodeText("") { code, index ->
                code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * countStep + countBase))
            },
            this.count
        )
        val visibleOffset = (SeedHolder.getSeed() xor 0x73b0).toShort().toInt()
        val visibleShift = (SeedHolder.getSeed() xor 0x5565).toShort().toInt()
        result.putBoolean(
            decodeText("") { code, index -> code - (visibleOffset + index) + visibleShift },
            this.isVisible
        )
        return result
    }

    /**
     * The handle starts empty, so the returned handle holds exactly the three entries set below.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set<Boolean>(KeyDecoder.decode(
            "",
            (MixSeed.getSeed() xor 0x210c).toShort(),
            (MixSeed.getSeed() xor 0x60ff).toShort()
        ), this.isEnabled)
        val countSeed = (SeedProvider5.getSeed() xor 0x626a).toShort().toInt()
        result.set<Int>(
            decodeText("") { code, index -> code - (countSeed + countSeed + index) },
            this.count
        )
        // This lambda subtracts three times the seed plus the index, where the count key above
        // subtracts twice the seed.
        val visibleSeed = (SeedProvider5.getSeed() xor 0x42b).toShort().toInt()
        result.set<Boolean>(
            decodeText("") { code, index -> code - (visibleSeed + visibleSeed + visibleSeed + index) },
            this.isVisible
        )
        return result
    }
}
