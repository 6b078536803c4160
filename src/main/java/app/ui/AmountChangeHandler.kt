/*
 * Adapts a one-argument string callback to a (String, MutableState) function, passing on only the
 * new text and ignoring the state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class AmountChangeHandler(val onValueChanged: (String) -> Unit) : (String, MutableState<*>) -> Unit {
  override fun invoke(newValue: String, state: MutableState<*>) {
    onValueChanged(newValue)
  }
}
