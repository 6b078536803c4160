/*
 * Holds three navigation arguments and copies them into or out of a Bundle or SavedStateHandle.
 * Each key string is computed at runtime, either by decodeText with a per-index transform or by an
 * external decodeString call, using seeds built as a generator call xor a constant, narrowed to
 * Short. The readers fall back to the constructor defaults when a key is absent. A round trip
 * works only when the writer and reader compute the same key string for a property.
 */
package app.ui

import android.os.Bundle
import app.ui.DefaultValues.DEFAULT_COUNT
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The defaults here (false, DEFAULT_COUNT, true) are the same values the readers use when a key is
 * missing.
 */
data class FlagArgs(
    val enabled: Boolean = false,
    val count: Int = DEFAULT_COUNT,
    val flag: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // toShort keeps the low 16 bits. Inside the lambda the Short is widened to Int, so with
        // seed 5, index 2 and code 100 the result is 107.
        val enabledSeed = (SeedGenerator.next() xor 0x7db7).toShort()
        bundle.putBoolean(decodeText("") { index, code -> enabledSeed + index + code }, enabled)
        val countSeed = (SeedProvider2.next() xor 0xb1).toShort()
        // With countSeed 3 and index 1, 3 xor 1 is 2, so code 100 becomes 98.
        bundle.putInt(decodeText("") { index, code -> code - (countSeed.toInt() xor index) }, count)
        // Kotlin evaluates arguments left to right, so the two seed values are computed in the
        // order written.
        bundle.putBoolean(ActivityDetailHandler.decodeString("", (SeedProvider2.next() xor 0x1de1).toShort(), (SeedProvider2.next() xor 0x9d4).toShort()), flag)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        val enabledSeed = (SeedSource.next() xor -31975).toShort()
        // The seed is added twice. With seed 4, index 1 and code 50 the result is 59.
        savedStateHandle.set(decodeText("") { index, code -> enabledSeed + enabledSeed + index + code }, enabled)
        val countSeed = (SeededRandom2.nextSecureInt() xor 0x64e4).toShort()
        val countOffset = (SeededRandom2.nextSecureInt() xor 0x323a).toShort()
        savedStateHandle.set(decodeText("") { index, code -> countSeed + index + code + countOffset }, count)
        savedStateHandle.set(StringDecoder9.decodeString("", (SeededRandom2.nextSecureInt() xor 0x820).toShort()), flag)
        return savedStateHandle
    }

    companion object {
        // Decodes an encoded string code point by code point with the given transform.
        private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
            // The array is sized by UTF-16 length, and there are never more code points than that.
            // A surrogate pair yields one code point, so only the filled prefix up to index is
            // used.
            val chars = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is decoded by its own CharCodec, transformed with its position,
                // then re-encoded.
                chars[index] = codec.encode(transform(index, codec.decode(codePoint)))
                index++
            }
            return String(chars, 0, index)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): FlagArgs {
            // Setting the class loader before any read lets the Bundle unparcel values with the
            // app's loader.
            bundle.classLoader = FlagArgs::class.java.classLoader
            val enabledSeed = (SeedGenerator.next() xor 0x1ae9).toShort()
            val enabledStep = (SeedGenerator.next() xor 0x4d67).toShort()
            // Infix xor binds looser than *, so this is seed xor (index * step). With seed 6, step
            // 2 and index 3, the result is 0 plus code.
            val enabledKey = decodeText("") { index, code -> (enabledSeed.toInt() xor index * enabledStep) + code }
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                false
            }
            val countSeed = (SeedGenerator.next() xor 0xa58).toShort()
            val countKey = decodeText("") { index, code -> code - (countSeed + index) }
            // The containsKey check matters here because getInt would return 0 rather than
            // DEFAULT_COUNT for a missing key.
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DEFAULT_COUNT
            }
            val flagSeed = (RandomSource.nextInt3() xor 0x6df7).toShort()
            val flagStep = (RandomSource.nextInt3() xor 0x73be).toShort()
            val flagKey = decodeText("") { index, code ->
                code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * flagStep + flagSeed))
            }
            val flag = if (bundle.containsKey(flagKey)) {
                bundle.getBoolean(flagKey)
            } else {
                true
            }
            return FlagArgs(
                enabled = enabled,
                count = count,
                flag = flag
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlagArgs {
            val enabledKey = StringDecoderB.decodeString("", (SeededRandom2.nextSecureInt() xor 0x2577).toShort(), (SeededRandom2.nextSecureInt() xor 0x25c9).toShort())
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                // A key that is present but holds null makes the read throw
                // IllegalArgumentException with a decoded message, instead of using the default.
                savedStateHandle.get<Boolean>(enabledKey) ?: run {
                    val messageSeed = (SeededRandom2.nextSecureInt() xor 0x25ad).toShort()
                    throw IllegalArgumentException(decodeText("") { index, code -> code - (messageSeed + messageSeed + index) })
                }
            } else {
                false
            }
            val countKey = HealthSystemsScreenKt.decodeString("", (MersenneTwister.nextInt() xor 0xf9).toShort())
            val count = if (savedStateHandle.contains(countKey)) {
                savedStateHandle.get<Int>(countKey) ?: run {
                    val messageSeed = (SeedSupplier.next() xor 0x6112).toShort()
                    val messageStep = (SeedSupplier.next() xor 0x73b).toShort()
                    // As in fromBundle, the message transform subtracts seed xor (index * step)
                    // from each code.
                    throw IllegalArgumentException(decodeText("") { index, code -> code - (messageSeed.toInt() xor index * messageStep) })
                }
            } else {
                DEFAULT_COUNT
            }
            val flagSeed = (SeededRandom2.nextSecureInt() xor 0xa4f).toShort()
            // With flagSeed 8 and index 1, 8 xor 1 is 9, which is added to the code.
            val flagKey = decodeText("") { index, code -> (flagSeed.toInt() xor index) + code }
            val flag = if (savedStateHandle.contains(flagKey)) {
                savedStateHandle.get<Boolean>(flagKey) ?: run {
                    val messageSeed = (SeedFactory.next() xor 0x7ce4).toShort()
                    throw IllegalArgumentException(decodeText("") { index, code -> messageSeed * 3 + index + code })
                }
            } else {
                true
            }
            // Each value here is either the stored one or the same default the constructor uses.
            return FlagArgs(
                enabled = enabled,
                count = count,
                flag = flag
            )
        }
    }
}
