/*
 * Declares the write surface of a buffered byte sink: raw arrays, byte blocks and sources,
 * fixed-width integers, decimal and hex text, and strings as UTF-8 or in a given charset. Because
 * it is also a WritableByteChannel, it can be passed to NIO channel code, and outputStream()
 * exposes it as a java.io OutputStream.
 */
package app.ui

import java.io.OutputStream
import java.nio.channels.WritableByteChannel
import java.nio.charset.Charset

/** Byte sink with an internal buffer; its write methods return a sink so calls can be chained. */
interface ByteSink2 : OutputSink, WritableByteChannel {
    /** Returns this sink's internal buffer. */
    val buffer: Buffer3

    fun write(
        source: ByteArray,
        offset: Int,
        byteCount: Int
    ): ByteSink2

    fun writeIntLe(value: Int): ByteSink2

    fun writeShortLe(value: Int): ByteSink2

    fun writeInt(value: Int): ByteSink2

    fun writeLongLe(value: Long): ByteSink2

    /**
     * Unlike the other writes, this returns a Long rather than the sink, so it ends a call chain.
     */
    fun writeAll(source: ByteSource): Long

    fun writeDecimalLong(value: Long): ByteSink2

    fun emit(): ByteSink2

    fun outputStream(): OutputStream

    fun writeUtf8CodePoint(codePoint: Int): ByteSink2

    fun write(
        source: ByteSource,
        byteCount: Long
    ): ByteSink2

    fun emitCompleteSegments(): ByteSink2

    fun writeUtf8(
        string: String,
        beginIndex: Int,
        endIndex: Int
    ): ByteSink2

    fun writeString(
        string: String,
        charset: Charset
    ): ByteSink2

    fun writeHexadecimalUnsignedLong(value: Long): ByteSink2

    fun write(source: ByteArray): ByteSink2

    fun writeLong(value: Long): ByteSink2

    fun writeUtf8(string: String): ByteSink2

    fun writeString(string: String, beginIndex: Int, endIndex: Int, charset: Charset): ByteSink2

    /**
     * Redeclared from OutputSink, since WritableByteChannel itself declares no flush.
     */
    override fun flush()

    /**
     * Kept as a deprecated function form of the buffer property; the WARNING level lets existing
     * callers still compile.
     */
    @Deprecated(
        message = "",
        replaceWith = ReplaceWith(expression = "buffer"),
        level = DeprecationLevel.WARNING
    )
    fun buffer(): Buffer3

    fun write(byteBlock: ByteBlock): ByteSink2

    fun write(byteBlock: ByteBlock, offset: Int, byteCount: Int): ByteSink2

    fun writeByte(value: Int): ByteSink2

    fun writeShort(value: Int): ByteSink2
}
