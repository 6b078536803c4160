/*
 * Shows the target-range section and passes both callbacks to it unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun CallbackContent(onConfirm: () -> Unit, onCancel: () -> Unit) {
  TargetRangeSection(onConfirm = onConfirm, onCancel = onCancel)
}
