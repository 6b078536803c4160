/*
 * Wraps an OutputSink so that each close, flush and write chunk runs between enter and exit on one
 * AsyncTimeout. When exit reports that the timeout fired, an IOException is wrapped in a timeout
 * exception. A call that returned normally is still turned into a timeout exception without a
 * cause. Writes are split into chunks of whole segments of about 64 KiB, and each chunk gets its
 * own timed window.
 */
package app.ui

import java.io.IOException

class TimeoutSink(
  @JvmField val asyncTimeout: AsyncTimeout,
  @JvmField val sink: OutputSink,
) : OutputSink
{
  override fun close()
  {
    asyncTimeout.enter()
    try
    {
      try
      {
        sink.close()
      }
      catch (e: IOException)
      {
        // An I/O failure that happened after the timeout fired is reported as a timeout, with the
        // original error as its cause.
        throw if (asyncTimeout.exit())
          {
            asyncTimeout.newTimeoutException(e)
          }
          else
          {
            e
          }
      }
    }
    catch (e: Throwable)
    {
      // Leaves the timeout window before any failure propagates.
      asyncTimeout.exit()
      throw e
    }
    // Even when the call succeeded, a fired timeout is still thrown.
    if (asyncTimeout.exit())
      throw asyncTimeout.newTimeoutException(null)
  }

  override fun flush()
  {
    asyncTimeout.enter()
    try
    {
      try
      {
        sink.flush()
      }
      catch (e: IOException)
      {
        throw if (asyncTimeout.exit())
          {
            asyncTimeout.newTimeoutException(e)
          }
          else
          {
            e
          }
      }
    }
    catch (e: Throwable)
    {
      asyncTimeout.exit()
      throw e
    }
    if (asyncTimeout.exit())
      throw asyncTimeout.newTimeoutException(null)
  }

  // Callers get the same timeout object that guards these calls, so changes they make to it apply
  // here.
  override fun timeout(): Timeout {
    return asyncTimeout
  }

  override fun toString(): String
  {
    val key = (StringKey.seed() xor 0x4455).toShort()
    val chars = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext())
    {
      val codePoint = cursor.next()
      val mapper = CharMapper.forCodePoint(codePoint)
      chars[index] = mapper.fromValue(key + key + index + mapper.toValue(codePoint))
      index++
    }
    return String(chars, 0, index) + sink + ")"
  }

  override fun write(source: Buffer, byteCount: Long)
  {
    // The segment walk below assumes that byteCount does not exceed source's bytes. Without this
    // check, s.next!! could run past the last segment.
    checkOffsetAndCount(source.size, 0L, byteCount)
    var remaining = byteCount
    while (remaining > 0L)
    {
      // writes at most about 64 KiB of whole segments per timed call
      var toWrite = 0L
      // The head is read again on every pass, so each chunk starts from wherever the previous
      // write left source.
      var s: Segment = source.head!!
      // Whole segments are added until about 64 KiB is reached. With 8192-byte segments and
      // byteCount 100000, the first pass writes 65536 bytes. The second pass stops after five
      // segments, at 40960, and trims the chunk to the remaining 34464.
      while (toWrite < 65536L)
      {
        toWrite += s.limit - s.pos
        if (toWrite >= remaining)
        {
          toWrite = remaining
          break
        }
        s = s.next!!
      }

      asyncTimeout.enter()
      try
      {
        try
        {
          sink.write(source, toWrite)
        }
        catch (e: IOException)
        {
          throw if (asyncTimeout.exit())
            {
              asyncTimeout.newTimeoutException(e)
            }
            else
            {
              e
            }
        }
      }
      catch (e: Throwable)
      {
        asyncTimeout.exit()
        throw e
      }
      if (asyncTimeout.exit())
        throw asyncTimeout.newTimeoutException(null)

      remaining -= toWrite
    }
  }
}
