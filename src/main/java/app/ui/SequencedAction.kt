/*
 * Zero-argument action that runs first, then second, in that order.
 */
package app.ui

class SequencedAction(
    val first: () -> Unit,
    val second: () -> Unit
  ) : () -> Unit {
  override fun invoke() {
    first.invoke()
    second.invoke()
  }
}
