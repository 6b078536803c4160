/*
 * Accepts any string and discards it, serving where a line consumer is required.
 */
package app.ui

object StringConsumer2 : (String) -> Unit {
  override fun invoke(line: String) {
    // no-op
  }
}
