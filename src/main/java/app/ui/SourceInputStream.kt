/*
 * Adapts a Buffer3 to an InputStream, with reads taking bytes out of the buffer.
 */
package app.ui

import java.io.InputStream

class SourceInputStream(
    private val source: Buffer3
) : InputStream() {

    /**
     * The Long size is capped, so a 3_000_000_000-byte buffer reports Int.MAX_VALUE.
     */
    override fun available(): Int =
        minOf(source.size, Int.MAX_VALUE.toLong()).toInt()

    override fun close() = Unit

    /**
     * Masking maps byte -1 to 255, keeping -1 for end of stream.
     */
    override fun read(): Int =
        if (source.size > 0) source.readByte().toInt() and 0xFF else -1

    override fun read(sink: ByteArray, offset: Int, len: Int): Int =
        source.read(sink, offset, len)

    override fun toString(): String {
        val decoded = PhotoPickerScreen.decodeString("", (SeedProviderB.seed() xor 0x7122).toShort())
        return "${source.toString()}$decoded"
    }
}
