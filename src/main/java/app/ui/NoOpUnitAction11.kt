/*
 * Shared singleton callback whose invocation does nothing and returns Unit.
 */
package app.ui

private object NoOpUnitAction11 : () -> Unit {
  override fun invoke() {}
}
