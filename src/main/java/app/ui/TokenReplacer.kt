/*
 * Uppercases a non-blank string in the default locale and replaces a runtime-decoded token in it
 * with a caller-supplied value or a runtime-decoded default. Empty or whitespace-only input yields
 * an empty string.
 */
package app.ui

import androidx.annotation.VisibleForTesting
import java.util.Locale

internal class TokenReplacer {
    @VisibleForTesting
    fun replaceToken(
        originalString: String,
        param: String = run {
            // Default replacement is decoded at runtime, one code point at a time
            val offset = (CipherSalt.value() xor 0x3144).toShort()
            val base = (CipherSalt.value() xor 0x650d).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each default character is shifted by offset minus base plus its index; at index
                // 3 the code point rises by offset - base + 3.
                codes[index] = codec.encode(offset + index + codec.decode(codePoint) - base)
                index++
            }
            String(codes, 0, index)
        }
    ): String {
        // Whitespace-only input fails isNotBlank, so it returns an empty string without decoding
        // the token.
        return if (originalString.isNotEmpty() && originalString.isNotBlank()) {
            // Token to replace is decoded at runtime, one code point at a time
            val step = (CipherMask.value() xor 0x59f7).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Token characters rise by three times the step plus their index.
                codes[index] = codec.encode(step + step + step + index + codec.decode(codePoint))
                index++
            }
            val token = String(codes, 0, index)
            // The replacement runs after uppercasing, so the token matches only where it appears
            // in uppercased form, while param is inserted as given.
            originalString.uppercase(Locale.getDefault()).replace(token, param)
        } else {
            ""
        }
    }
}
