/*
 * Produces gzip output on the wrapped sink: a fixed header at construction, raw deflate data (the
 * Deflater has no zlib wrapper) through DeflaterSink, and a trailer on close. Each write feeds the
 * uncompressed bytes to a CRC32 first, so close can emit the checksum and length.
 */
package app.ui

import java.util.zip.CRC32
import java.util.zip.Deflater

class GzipSink(sink: OutputSink) : OutputSink {
    @JvmField
    val realSink = RealSink(sink)

    @get:JvmName("deflater")
    val deflater = Deflater(-1, true)

    @JvmField
    val deflaterSink = DeflaterSink(realSink, deflater)

    @JvmField
    var closed = false

    @JvmField
    val crc = CRC32()

    init {
        val buffer = realSink.buffer

        // gzip header: magic number, deflate method, then zeroed flags, mtime, extra flags and OS
        buffer.writeShort(0x1f8b)
        buffer.writeByte(8)
        buffer.writeByte(0)
        buffer.writeInt(0)
        buffer.writeByte(0)
        buffer.writeByte(0)
    }

    override fun write(source: Buffer3, byteCount: Long) {
        require(byteCount >= 0) {
            StringDecoder.decode("", (KeySource.value() xor 0xfa0).toShort()) + byteCount
        }
        if (byteCount == 0L) return

        var remaining = byteCount
        var head = source.head!!
        // Checksums exactly byteCount bytes across segments. For example, 10 bytes held as 6 and 4
        // update the CRC twice before the deflater takes them.
        while (remaining > 0) {
            val byteLen = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            crc.update(head.data, head.pos, byteLen)
            remaining -= byteLen
            head = head.next!!
        }

        deflaterSink.write(source, byteCount)
    }

    override fun close() {
        if (closed) return

        var thrown: Throwable? = null
        try {
            // Trailer order is CRC then uncompressed length, both little-endian. bytesRead is cut
            // to 32 bits, giving gzip's length modulo 2^32.
            deflaterSink.finishDeflate()
            realSink.writeIntLe(crc.value.toInt())
            realSink.writeIntLe(deflater.bytesRead.toInt())
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            realSink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Only the first failure is rethrown, and closed is set even then, so a later close does
        // nothing.
        closed = true
        if (thrown != null) {
            throw thrown
        }
    }

    override fun flush() = deflaterSink.flush()

    override fun timeout() = realSink.timeout()

    @JvmName("deprecatedDeflater")
    @Deprecated(message = "", replaceWith = ReplaceWith(expression = "deflater"), level = DeprecationLevel.ERROR)
    fun deflater(): Deflater = deflater
}
