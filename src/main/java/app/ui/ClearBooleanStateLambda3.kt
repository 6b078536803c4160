/*
 * Callback that sets the wrapped Compose boolean state to false when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearBooleanStateLambda3(private val state: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    state.value = false
  }
}
