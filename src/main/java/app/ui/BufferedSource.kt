/*
 * Declares the reads a buffered byte source must offer: whole-content, line, fixed-count, numeric
 * and search reads, plus peeking and buffer access. Extending ReadableByteChannel lets any
 * implementation be handed to java.nio code that reads through a channel. Only signatures are
 * declared, so all behaviour, including end-of-input handling, belongs to implementations.
 */
package app.ui

import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

/**
 * A stream that can be read as discrete values instead of just bytes.
 */
interface BufferedSource : ByteSource, ReadableByteChannel {
  fun readAll(sink: OutputSink): Long
  fun read(sink: ByteArray): Int
  fun read(sink: ByteArray, fromIndex: Int, toIndex: Int): Int
  /**
   * Returns a second BufferedSource rather than a value, so callers get another source to read
   * from.
   */
  fun peek(): BufferedSource
  fun readAllBytes(): ByteArray
  fun readUtf8(): String
  fun readUtf8Line(): String?
  fun readUtf8Bytes(byteCount: Long): String
  fun readString(charset: Charset): String
  fun readStringOf(byteCount: Long, charset: Charset): String
  fun readAsciiString(byteCount: Long): String
  fun readByteString(): ByteArrayBox
  fun require(byteCount: Long)
  fun rangeEquals(offset: Long, bytes: ByteArrayBox): Boolean
  fun rangeEquals(offset: Long, bytes: ByteArrayBox, bytesOffset: Int, byteCount: Int): Boolean
  /**
   * The indexOf(Byte) overloads differ only in bounds: the second adds a start index, and the
   * third adds an end index too.
   */
  fun indexOf(b: Byte): Long
  fun indexOf(b: Byte, fromIndex: Long): Long
  fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long
  fun indexOf(bytes: ByteArrayBox): Long

  fun indexOfElement(targetBytes: ByteArrayBox): Long

  fun exhausted(): Boolean

  fun request(byteCount: Long): Boolean

  fun readByte(): Byte

  fun readShort(): Short

  fun readShortLe(): Short

  fun readInt(): Int

  fun readIntLe(): Int

  fun readLong(): Long

  fun readSmallInt(): Int

  fun readByteArray(byteCount: Long): ByteArray

  fun select(options: IndexedEntryList): Int

  fun readUtf8LineStrict(): String

  fun inputStream(): InputStream

  /**
   * The deprecation only warns, so existing calls still compile, and it points callers to buffer.
   */
  @Deprecated(
    message = "", replaceWith = ReplaceWith("buffer"), level = DeprecationLevel.WARNING
  )
  fun getBuffer(): Buffer3

  fun peekRange(byteCount: Long): ByteArrayBox

  fun buffer(): Buffer3

  fun readInto(buffer: Buffer3, byteCount: Long)

  fun indexOfElement(bytes: ByteArrayBox, fromIndex: Long): Long

  fun indexOfLead(targetBytes: ByteArrayBox, fromIndex: Long): Long

  fun skip(byteCount: Long)

  fun bytesAvailable(): Long

  fun readFully(dst: ByteArray)
  fun readDecimalLong(): Long
  fun readHexadecimalUnsignedLong(): Long
}
