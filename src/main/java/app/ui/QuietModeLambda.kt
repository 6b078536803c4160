/*
 * Adapts quiet-mode callbacks into a no-argument function. Invoking it calls show, which passes
 * the active check, the start and stop callbacks and a wrapper around the enabled state to
 * showAlert on onShow.
 */
package app.ui

import androidx.compose.runtime.MutableState

class QuietModeLambda(
  private val onShow: () -> Unit,
  private val isActive: () -> Boolean,
  private val onStart: () -> Unit,
  private val onStop: () -> Unit,
  private val enabledState: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    this.show()
  }

  fun show() {
    this.onShow.showAlert(this.isActive, EnableStateLambda(this.enabledState), this.onStart, this.onStop)
  }
}
