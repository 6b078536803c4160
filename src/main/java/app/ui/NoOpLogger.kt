package app.ui

/**
 * A no-op logger implementation.
 */
public class NoOpLogger : Logger(LogLevel.NONE) {
  /**
   * Does nothing.
   */
  override fun log(level: LogLevel, message: String): Unit = Unit
}
