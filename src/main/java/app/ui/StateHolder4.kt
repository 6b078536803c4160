/*
 * Wraps a Compose mutable state so sync state can be read and written through plain getters and
 * setters.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class StateHolderImpl(defaultValue: SyncState) {

  @JvmField
  val state: MutableState<SyncState> = mutableStateOf(defaultValue)

  public fun getValue(): SyncState {
    return state.value
  }

  public fun setValue(value: SyncState) {
    state.value = value
  }
}
