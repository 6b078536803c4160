/*
 * Reads ExplanationArgs from a Bundle through the static fromBundle, which gets its key from
 * argumentName and throws IllegalArgumentException when the key is missing or holds a null string.
 * Both helpers rebuild text one code point at a time, shifting each value by a key that depends on
 * its position.
 */
package app.ui

import android.os.Bundle

class ScreenArgs69 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExplanationArgs {
            // Sets the bundle to use the class loader of ExplanationArgs before any value is read.
            bundle.classLoader = ExplanationArgs::class.java.classLoader
            val argumentName = argumentName()
            if (!bundle.containsKey(argumentName)) {
                throw IllegalArgumentException(TextDecoder.decode("", (MaskSource.value() xor 0xffff943a.toInt()).toShort()))
            }
            // A key that is present but holds null gets a different message from a missing key.
            return ExplanationArgs(alertTypeName = bundle.getString(argumentName)
                ?: throw IllegalArgumentException(nullValueMessage()))
        }

        // Decodes the bundle key from its encoded form.
        private fun argumentName(): String {
            val seed = (SaltSource.value() xor 0x1c4f).toShort()
            val step = (SaltSource.value() xor 0x69b0).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val reader = CodePointReader(source)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                val decoded = mapper.decode(codePoint)
                // The modulo wraps the key table, so sources longer than the table reuse its
                // entries from the start.
                val mask = KeyTable.values[length % KeyTable.values.size]
                codes[length] = mapper.encode((mask.toInt() xor (seed + seed + length * step)) + decoded)
                length++
            }
            // codes is sized by UTF-16 length, which is at least the code point count, so only the
            // first length slots are used.
            return String(codes, 0, length)
        }

        // Decodes the message thrown when the bundle value is null.
        private fun nullValueMessage(): String {
            val seed = (OffsetSource.value() xor 0x64d4).toShort()
            val step = (OffsetSource.value() xor 0x1f90).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val reader = CodePointReader(source)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                codes[length] = mapper.encode(((length * step) xor seed.toInt()) + mapper.decode(codePoint))
                length++
            }
            return String(codes, 0, length)
        }
    }
}
