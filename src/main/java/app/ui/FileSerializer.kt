/*
 * Lets kotlinx.serialization store a java.io.File as one primitive string. serialize writes the
 * absolute path, and deserialize builds a File from whatever string it reads, so a relative path
 * read back comes out absolute.
 */
package app.ui

import app.ui.KeySeed
import app.ui.StringDecoder
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FileSerializer : KSerializer<File> {
    // The serial name is decoded at runtime.
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        StringDecoder.decode("", (KeySeed.value() xor -32243).toShort()),
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): File {
        return File(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: File) {
        // absolutePath resolves against the working directory at write time, so File("a.txt") is
        // stored as its full path.
        encoder.encodeString(value.absolutePath)
    }
}
