/*
 * Builds the text passed to TextHolder once, when the object initializes, by decoding characters
 * with a key derived from LabelKeySource.
 */
package app.ui

public object DefaultLabel : TextHolder(
    value = (LabelKeySource.value() xor 0x42e2).let { seed ->
        val key = seed.toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val chars = StringCursor(encoded)
        var size = 0

        while (chars.hasNext()) {
            val code = chars.next()
            val field = FieldCodec.forChar(code)
            // Each character's shift depends on its position, as key XOR index.
            decoded[size] = field.decode(field.offset(code) - (key.toInt() xor size))
            size++
        }

        String(decoded, 0, size)
    },
)
