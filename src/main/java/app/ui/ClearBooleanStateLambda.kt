/*
 * Callback that sets the captured Compose Boolean state to false each time it runs.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearBooleanStateLambda(
  private val visibilityState: MutableState<Boolean>
): () -> Unit {
  override fun invoke(): Unit {
    setBooleanState(visibilityState, false)
  }
}
