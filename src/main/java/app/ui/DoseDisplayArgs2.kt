/*
 * Moves one integer dose position between a navigation Bundle or SavedStateHandle and this data
 * class. Each of the four conversions first rebuilds its key text from encoded text, seed objects
 * and, in some paths, CipherTable masks, and only then reads or writes. Reads fall back to
 * DefaultValues.DOSE_POSITION when the key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoseDisplayArgs2(val dosePosition: Int = DefaultValues.DOSE_POSITION) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoseDisplayArgs2 {
            // The class loader is set on the bundle before any lookup.
            bundle.classLoader = DoseDisplayArgs2::class.java.classLoader
            val seed = ReadKeySeed.get()
            // Both Short arguments come from ReadKeySeed xor'd with different constants; toShort
            // keeps only the low 16 bits, so 0x12345 becomes 0x2345.
            val key = KeyTextDecoder.decode(
                "",
                (seed xor 0x6672).toShort(),
                (ReadKeySeed.get() xor 0x2ca6).toShort()
            )
            return DoseDisplayArgs2(
                if (bundle.containsKey(key)) {
                    bundle.getInt(key)
                } else {
                    DefaultValues.DOSE_POSITION
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): DoseDisplayArgs2 {
            // The key text is stored encoded and rebuilt one code point at a time.
            val keySeed = HandleReadSeed.get()
            val keyBase = (keySeed xor 0x4139).toShort()
            val keyShift = (HandleReadSeed.get() xor 0x44a0).toShort()
            val keyChars = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasMore()) {
                val codePoint = keyReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is shifted by base, shift and its own index inside its codec's
                // offset space, so equal input characters at different positions give different
                // output.
                keyChars[keyLength] = codec.fromOffset(keyBase + keyLength + codec.toOffset(codePoint) + keyShift)
                keyLength++
            }
            val key = String(keyChars, 0, keyLength)
            val dosePosition: Int = if (handle.contains(key)) {
                // A key that is present but holds null is rejected with an exception rather than
                // replaced by the default.
                handle.get<Int>(key) ?: run {
                    // The error message is stored encoded as well.
                    val errorSeed = ErrorSeed.get()
                    val messageBase = (errorSeed xor 0x7cd9).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val codePoint = messageReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // Masks cycle through CipherTable.KEYS by index modulo its size; with four
                        // keys, index 5 uses KEYS[1].
                        val mask = CipherTable.KEYS[messageLength % CipherTable.KEYS.size]
                        val doubledBase = messageBase + messageBase
                        // The offset added here is the mask xor'd with twice the base plus the
                        // index.
                        messageChars[messageLength] = codec.fromOffset(
                            (mask.toInt() xor (doubledBase + messageLength)) + codec.toOffset(codePoint)
                        )
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
            } else {
                DefaultValues.DOSE_POSITION
            }
            return DoseDisplayArgs2(dosePosition = dosePosition)
        }
    }

    fun toBundle(): Bundle = Bundle().apply {
        val seed = WriteKeySeed.get()
        // The bundle key comes from the single-argument decoder, seeded from WriteKeySeed.
        putInt(SingleKeyTextDecoder.decode("", (seed xor 0x3c2b).toShort()), dosePosition)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // The key text is stored encoded and rebuilt one code point at a time.
        val base = (HandleWriteSeed.get() xor -0x5703).toShort()
        val step = (HandleWriteSeed.get() xor -0x1bec).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val mask = CipherTable.KEYS[length % CipherTable.KEYS.size]
            // The offset grows by step for each position before it is xor'd with that position's
            // mask.
            val offset = base + base + length * step
            chars[length] = codec.fromOffset((offset xor mask.toInt()) + codec.toOffset(codePoint))
            length++
        }
        set(String(chars, 0, length), dosePosition)
    }
}
