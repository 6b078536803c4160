/*
 * Confirm action that passes the text state's current value to onConfirm, then calls onDismiss.
 */
package app.ui

import androidx.compose.runtime.State

private class ConfirmTextLambda(
  private val onConfirm: (String) -> Unit,
  private val onDismiss: () -> Unit,
  private val textState: State<String>,
) : Function0<Unit> {
  public override operator fun invoke() {
    // The state is read when the action runs, so it sends the latest text.
    onConfirm.invoke(textState.value)
    onDismiss.invoke()
  }
}
