/*
 * Builds a new kotlinx.serialization sealed-class serializer for SerializableRecord on every call.
 * Its serial name is computed from a source string with a key-derived mask, and it registers
 * AddEventRoute and ItemId4 as subclasses with their generated serializers.
 */
package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object SealedSerializerProvider2 : () -> SealedClassSerializer<SerializableRecord> {
    override fun invoke(): SealedClassSerializer<SerializableRecord> {
        // Decodes the serial name
        val offset = (SerialNameKey.value() xor 0x4f47).toShort()
        val step = (SerialNameKey.value() xor 0x544e).toShort()
        val nameChars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val key = KeyTable.values[length % KeyTable.values.size]
            // Unlike the title tag, the index is multiplied by step: with offset 1, step 3 and
            // index 2, the mask is 1 + 1 + 6 = 8.
            val mask = offset + offset + length * step
            nameChars[length] = codec.fromValue((key.toInt() xor mask) + value)
            length++
        }
        // The subclass and serializer arrays are matched by position, so both must list the same
        // classes in the same order.
        return SealedClassSerializer(
            String(nameChars, 0, length),
            SerializableRecord::class,
            arrayOf(
                AddEventRoute::class,
                ItemId4::class,
            ),
            arrayOf(
                AddEventRoute.serializer(),
                ItemId4.serializer(),
            ),
            arrayOf(

            ),
        )
    }
}
