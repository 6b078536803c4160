/*
 * Draws the insulin dose colored canvas as a composable lambda.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierLambda (
  private val state: AlertPair,
  private val modifier: Modifier,
  private val width: Float,
  private val height: Float
) : @Composable () -> Unit {
  /**
   * Passes the captured alert pair, modifier and size through unchanged on each call.
   */
  override fun invoke() {
    InsulinDoseComponents.ColoredCanvas(
      alertPair = state,
      modifier = modifier,
      width = width,
      height = height
    )
  }
}
