/*
 * Passes each new string to onValueChange and never reads or writes the MutableState argument.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * Reenvía el nuevo texto a [onValueChange].
 */
class ValueChangeLambda(
  val onValueChange: Function1<String, Unit>,
) : Function2<String, MutableState<*>, Unit> {
  override fun invoke(
    value: String,
    stateUpdate: MutableState<*>,
  ) {
    onValueChange.invoke(value)
  }
}
