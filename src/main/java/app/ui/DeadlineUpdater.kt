/*
 * Handles one tagged record from a byte stream. When the tag is 21589 it reads a flag byte and
 * checks that the declared size covers every value the flags promise. It then writes each present
 * value, read little-endian and multiplied by 1000, into the matching Ref. The caller owns the
 * three Refs, and any Ref whose flag is clear keeps its earlier value. Other tags consume no
 * bytes.
 */
package app.ui

import java.io.IOException
import kotlin.jvm.internal.Ref

internal class DeadlineUpdater(
  private val source: ByteReader,
  private val deadline1: Ref.ObjectRef<Long>,
  private val deadline2: Ref.ObjectRef<Long>,
  private val deadline3: Ref.ObjectRef<Long>,
) : Function2<Int, Long, Unit> {
  override fun invoke(tag: Int, dataSize: Long) {
    if (tag == 21589) {
        // Error message, stored in encoded form
        val shift = (PrimaryKeySource.value() xor 0x85).toShort()
        val step = (PrimaryKeySource.value() xor 0x5fe8).toShort()
        val encodedMessage = ""
        val messageCodePoints = IntArray(encodedMessage.length)
        val messageReader = CodePointReader(encodedMessage)
        var messageLength = 0
        while (messageReader.hasNext()) {
          val codePoint = messageReader.nextCodePoint()
          val mapper = CharMapper.forCodePoint(codePoint)
          val index = mapper.toIndex(codePoint)
          val tableKey = KeyTable.values[messageLength % KeyTable.values.size]
          // The mask grows with position: each code point is shifted by twice shift plus position
          // times step, xored with a KeyTable entry that repeats cyclically.
          val mask = shift + shift + messageLength * step
          messageCodePoints[messageLength] = mapper.fromIndex((mask xor tableKey.toInt()) + index)
          messageLength++
        }
        val message = String(messageCodePoints, 0, messageLength)

        // The record must hold at least the flag byte, and this check runs before reading, so a
        // zero or negative size reads nothing.
        if (dataSize < 1) {
          throw IOException(message)
        }

        val flags = source.readByte().toInt()

        val deadlinePresent = (flags and 1) == 1

        val earlyDeadlinePresent = (flags and 2) == 2

        val deadlineDateTimePresent = (flags and 4) == 4

        // One flag byte plus four bytes for every value that is present
        var sizeWithoutData = 1L
        sizeWithoutData += if (deadlinePresent) 4 else 0

        sizeWithoutData += if (earlyDeadlinePresent) 4 else 0

        sizeWithoutData += if (deadlineDateTimePresent) 4 else 0

        // Example: flags 5 sets bits 0 and 2, giving 1 + 4 + 4 = 9, so a dataSize of 8 throws
        // before any value is read.
        if (dataSize < sizeWithoutData) {
          throw IOException(message)
        }
        if (deadlinePresent) {
          // The multiplication by 1000L is done in Long, so the scaled value cannot overflow the
          // Int range.
          deadline1.element = source.readIntLe() * 1000L
        }
        if (earlyDeadlinePresent) {
          deadline2.element = source.readIntLe() * 1000L
        }
        if (deadlineDateTimePresent) {
          deadline3.element = source.readIntLe() * 1000L
        }
    }
  }
}
