/*
 * Converts a screen's two navigation arguments, a boolean flag and an integer count, to and from a
 * Bundle and a SavedStateHandle. Values are written by toBundle or toSavedStateHandle and read
 * back by the companion's fromBundle or fromSavedStateHandle. When a key is absent, each reader
 * falls back to the constructor defaults. Bundle keys come from decodeKey, which rebuilds a string
 * one character at a time through GlyphCodec and a caller-supplied transform, sometimes mixing in
 * KeyTable values via keyAt; SavedStateHandle keys come from helper objects.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults are flag true and count ResourceIds97.DEFAULT_COUNT, the same values both readers use
 * when a key is missing.
 */
@Keep
data class ScreenArgs51(
    val flag: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT
) : NavArgs {
    
    fun toBundle(): Bundle {
        return Bundle().apply {
            // Each seed is truncated to Short before it reaches the transform, so only its low 16
            // bits affect the key.
            val flagSeed = (HashConstants.getHash() xor 0x1dac).toShort()
            val flagKey = decodeKey("") { index, value ->
                value - ((flagSeed + index) xor keyAt(index))
            }
            putBoolean(flagKey, flag)
            val countBase = (MersenneTwister.nextInt() xor 0x237e).toShort()
            val countStep = (MersenneTwister.nextInt() xor 0x44cd).toShort()
            val countKey = decodeKey("") { index, value ->
                ((countBase + countBase + index * countStep) xor keyAt(index)) + value
            }
            putInt(countKey, count)
        }
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set(CountryOfResidenceScreen.buildKey(
                "", 
                (SeededRandom2.nextSecureInt() xor 0x7de7).toShort(),
                (SeededRandom2.nextSecureInt() xor 0x12b).toShort()
            ), flag)
            set(ComposeHelpers.decryptString("", (SeedRandom.nextInt() xor 0xffffd72b.toInt()).toShort()), count)
        }
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs51 {
            // Assigning this class's loader before any read lets the bundle unparcel its contents
            // with the app's classes.
            bundle.classLoader = ScreenArgs51::class.java.classLoader
            
            val flagSeed = (MersenneTwister.nextInt() xor 0x564).toShort()
            val flagKey = decodeKey("") { index, value -> flagSeed * 3 + index + value }
            // A missing key yields true, so reading an empty bundle produces the same object as
            // ScreenArgs51().
            val flag = if (bundle.containsKey(flagKey)) {
                bundle.getBoolean(flagKey)
            } else {
                true
            }
            val countSeed = (RandomSource.nextInt() xor 0x368d).toShort()
            val countKey = decodeKey("") { index, value -> countSeed + index + value }
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                ResourceIds97.DEFAULT_COUNT
            }
            
            return ScreenArgs51(flag, count)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs51 {
            val flagKey = ActivityDetailHandler.decodeName(
                "",
                (MersenneTwister.nextInt() xor 0x25c9).toShort(),
                (MersenneTwister.nextInt() xor 0x6951).toShort()
            )
            val flag = if (handle.contains(flagKey)) {
                // A key that is present but holds null throws IllegalArgumentException, whereas a
                // missing key quietly falls back to true.
                handle.get<Boolean>(flagKey) 
                    ?: run {
                        val messageSeed = (MersenneTwister.nextInt() xor 0x1a49).toShort()
                        throw IllegalArgumentException(
                            decodeKey("") { index, value -> messageSeed + messageSeed + index + value }
                        )
                    }
            } else {
                true
            }
            val countKey = EventScreens2.decodeTag("", (HashConstants.getHash() xor 0x2e4).toShort(), (HashConstants.getHash() xor 0x1df6).toShort())
            val count = if (handle.contains(countKey)) {
                handle.get<Int>(countKey) 
                    ?: throw IllegalArgumentException(StringDecoder2.decodeMessage("", (RandomSource.nextInt() xor 0x73be).toShort()))
            } else {
                ResourceIds97.DEFAULT_COUNT
            }
            
            return ScreenArgs51(flag, count)
        }

        // Decodes an encoded key character by character; the transform gets the position and the character's codec value
        private fun decodeKey(encoded: String, transform: (Int, Int) -> Int): String {
            // The array is sized to the encoded length, and only the first index entries become
            // the result, so the reader must not yield more items than that length.
            val codePoints = IntArray(encoded.length)
            val reader = EncodedStringReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.of(c)
                codePoints[index] = codec.fromValue(transform(index, codec.toValue(c)))
                index++
            }
            return String(codePoints, 0, index)
        }

        /**
         * Taking the index modulo the table size wraps long keys around the table; with four
         * entries, index 5 reads KEYS[1].
         */
        private fun keyAt(index: Int): Int = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
    }
}
