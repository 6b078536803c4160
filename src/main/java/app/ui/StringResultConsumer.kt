/*
 * Wraps each incoming string in a TextMarker for the MarkerType callback.
 */
package app.ui

internal class StringResultConsumer(val callback: (MarkerType) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) = callback.invoke(TextMarker(value))
}
