/*
 * Carries one alert type name as navigation arguments and converts it to and from a Bundle and a
 * SavedStateHandle. The argument key is computed at runtime from a seed value XORed with a
 * constant, then passed to a decoder or a per-code-point loop. The Bundle writer and reader use
 * the same seed expression and decoder. The SavedStateHandle writer and reader use different
 * decoding paths, so a handle written by toSavedStateHandle can be read here only when both paths
 * produce the same key.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExplanationArgs(val alertTypeName: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        val seed = BundleKeySeed.value()
        // Uses the same seed and constant as fromBundle, so a bundle written here passes its
        // containsKey check.
        putString(BundleKeyDecoder.decode("", (seed xor 4255).toShort()), alertTypeName)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // Decodes the argument key code point by code point.
        val mask = (HandleKeySeed.value() xor 27071).toShort()
        val encoded = ""
        // Supplementary characters take two chars but yield one code point, so index can end below
        // the array size and only the filled slots are used.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Shifts each code point in its codec's offset space by 3 * mask plus its position;
            // with mask 2 and index 1 the offset grows by 7.
            codePoints[index] = codec.fromOffset(3 * mask + index + codec.toOffset(codePoint))
            index++
        }
        set(String(codePoints, 0, index), alertTypeName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExplanationArgs {
            // Sets the loader used when the bundle's contents are unparcelled.
            bundle.setClassLoader(ExplanationArgs::class.java.classLoader)
            val key = BundleKeyDecoder.decode("", (BundleKeySeed.value() xor 4255).toShort())
            // Throws IllegalArgumentException when the key is missing; a key present with a null
            // value fails in requireNotNull below.
            require(bundle.containsKey(key))
            return ExplanationArgs(
                alertTypeName = requireNotNull(bundle.getString(key)),
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExplanationArgs {
            val key = LookupKeyDecoder.decode("", (LookupKeySeed.value() xor 0x5539).toShort())
            if (!savedStateHandle.contains(key)) {
                // The seed is read twice, and each result is XORed with its own constant for the
                // decoder's two mask arguments.
                val firstSeed = MessageSeed.value()
                val secondSeed = MessageSeed.value()
                throw IllegalArgumentException(
                    MessageDecoder.decode("", (firstSeed xor -2318).toShort(), (secondSeed xor -23368).toShort()),
                )
            }
            val alertTypeName = savedStateHandle.get<String>(key)
            if (alertTypeName != null) {
                return ExplanationArgs(alertTypeName)
            }
            // Decodes the error message for a null argument code point by code point.
            val mask = (MessageSeed.value() xor -14260).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Subtracts the offset form that toSavedStateHandle adds; with mask 2 and index 1,
                // 7 is taken off.
                codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (3 * mask + index))
                index++
            }
            // Reached only when the key exists but get returns null.
            throw IllegalArgumentException(String(codePoints, 0, index))
        }
    }
}
