/*
 * A no-argument callback that calls setEnabled(true) on the held state each time it runs.
 */
package app.ui

import androidx.compose.runtime.MutableState

class EnableStateLambda(val state: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    state.setEnabled(true)
  }
}
