/*
 * Callback that hands each received Boolean, together with the held state, to updateState.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class SheetStateSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    updateState(state, p1)
  }
}
