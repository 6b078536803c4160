/*
 * Converts LocalTime to and from a single string value for kotlinx.serialization, using
 * LocalTime's own text form in both directions.
 */
package app.ui

import java.time.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalTimeSerializer : KSerializer<LocalTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalTime {
        // Throws DateTimeParseException for text that is not in ISO time form, while "08:30"
        // parses to 08:30.
        return LocalTime.parse(decoder.decodeString())
    }

    override fun serialize(
        encoder: Encoder,
        value: LocalTime,
    ) = encoder.encodeString(value.toString())
}
