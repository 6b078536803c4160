/*
 * Forwards write, flush, timeout and close unchanged to the wrapped OutputSink; subclasses
 * override only the calls they change.
 */
package app.ui

/**
 * An [OutputSink] which forwards calls to another [OutputSink].
 */
 abstract class DelegatingSink(
  @get:JvmName("delegate")
  val delegate: OutputSink,
) : OutputSink {

  /**
   * Renamed on the JVM so it doesn't clash with the getter also named delegate; Kotlin use fails
   * to compile.
   */
  @JvmName("_deprecated_delegate")
  @Deprecated(
    message = "",
    replaceWith = ReplaceWith(expression = "delegate"),
    level = DeprecationLevel.ERROR,
  )
  fun delegate(): OutputSink = delegate

  override
  fun write(source: Buffer3, byteCount: Long) {
    delegate.write(source, byteCount)
  }

  override
  fun flush() {
    delegate.flush()
  }

  override
  fun timeout(): SinkTimeout {
    return delegate.timeout()
  }

  override
  fun close() {
    delegate.close()
  }

  override
  fun toString(): String {
    return javaClass.simpleName +
      "" + delegate +
      ""
  }
}
