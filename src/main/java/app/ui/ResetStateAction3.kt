/*
 * Dismiss handler: clears the visibility flag first, then calls the supplied dismiss callback.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetStateAction3(@JvmField val onDismiss: Function0<Unit>, @JvmField val isVisible: MutableState<Boolean>) :
    Function0<Unit> {
  override fun invoke() {
    SpikeStateHelper.setSpikeFlag(isVisible, false)
    onDismiss.invoke()
  }
}
