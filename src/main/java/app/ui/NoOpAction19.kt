/*
 * A shared singleton callback that does nothing when invoked.
 */
package app.ui

@MarkerAnnotation
object NoOpAction19 : () -> Unit {
  override fun invoke(): Unit {
  }
}
