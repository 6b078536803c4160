package app.ui

import java.io.Closeable

/**
 * A source of binary data.
 *
 * This interface implements [Closeable]; calling [close] may release resources held by this source.
 */
public interface ByteSource : Closeable {
  /**
   * Reads from this source into `sink`, taking at most `byteCount` bytes.
   */
  public fun read(sink: Buffer2, byteCount: Long): Long

  /** Returns the timeout for this source. */
  public fun timeout(): Timeout

  override fun close()
}
