package app.ui

import androidx.compose.runtime.MutableState

/**
 * Resets a boolean state to false.
 */
class ResetBooleanStateAction(
  private val state: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    state.setFlag(false)
  }
}
