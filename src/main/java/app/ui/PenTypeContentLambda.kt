/*
 * Composable content slot that renders EventLabelField.content with the three stored callbacks,
 * kept in constructor order.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class PenTypeContentLambda(
  private val first: () -> Unit,
  private val second: () -> Unit,
  private val third: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    EventLabelField.content(first, second, third)
  }
}
