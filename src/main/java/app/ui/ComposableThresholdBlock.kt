/*
 * Composable wrapper that hands its content lambda directly to ButtonPreviews.Preview.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableThresholdBlock(content: () -> Unit) {
  ButtonPreviews.Preview(content)
}
