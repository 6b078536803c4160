/*
 * Shared singleton callback that does nothing when invoked.
 */
package app.ui

public object NoOpUnitLambda17 : () -> Unit {
  override fun invoke() {
  }
}
