/*
 * Lets the held ResourceProvider be passed wherever a (UiStateBase) -> String is expected.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

// Bound function reference to ResourceProvider.getReplaceSensorButtonText.
class ReplaceSensorButtonTextFunction(
  private val receiver: ResourceProvider
) : (UiStateBase) -> String {
  /**
   * Forwards the state unchanged on every call.
   */
  override fun invoke(state: UiStateBase): String =
      receiver.getReplaceSensorButtonText(state)
}
