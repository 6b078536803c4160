/*
 * Converts UUID values to and from one string value for kotlinx.serialization, so that a UUID
 * written by serialize reads back as an equal UUID through deserialize.
 */
package app.ui

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UuidSerializer : KSerializer<UUID> {
    private val _descriptor = PrimitiveSerialDescriptor("", PrimitiveKind.STRING)

    override val descriptor: SerialDescriptor
        get() {
            return _descriptor
        }

    override fun serialize(encoder: Encoder, value: UUID) {
        // Writes the hyphenated 8-4-4-4-12 hex form.
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): UUID {
        // Malformed text makes fromString throw IllegalArgumentException.
        return UUID.fromString(decoder.decodeString())
    }
}
