/*
 * Converts LocalTime to and from an ISO local time string, such as "10:15:30", for
 * kotlinx.serialization. The value is held as a single string element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = LocalDate::class)
object LocalTimeSerializer2 : KSerializer<LocalTime> {

    // the serial name is stored encoded and decoded at class initialization
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode("", (KeySeed.value() xor 0x1450).toShort(), (KeySeed.value() xor 0x64b9).toShort()), null, 0)

    /**
     * Parsing accepts "10:15" or "10:15:30.5". Formatting always writes seconds, so 10:15 becomes
     * "10:15:00".
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME

    /**
     * A malformed string makes LocalTime.parse throw DateTimeParseException instead of returning a
     * value.
     */
    override fun deserialize(decoder: Decoder): LocalTime = LocalTime.parse(decoder.decodeString(), formatter)

    override fun serialize(encoder: Encoder, value: LocalTime) {
        encoder.encodeString(value.format(formatter))
    }
}
