/*
 * Wraps a Boolean MutableState as a no-argument function; each call invokes setVisible(true) on
 * that state.
 */
package app.ui

import androidx.compose.runtime.MutableState

@MarkerAnnotation
class SetVisibleTrueLambda2(private val visibleState: MutableState<Boolean>) : () -> Unit {
   override fun invoke() {
      visibleState.setVisible(true)
   }
}
