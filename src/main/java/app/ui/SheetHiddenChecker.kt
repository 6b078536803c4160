/*
 * Decides whether a bottom sheet may change to a new value; a change to Hidden is refused unless
 * shouldDismiss is set.
 */
package app.ui

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

class SheetHiddenChecker(
  private val shouldDismiss: MutableState<Boolean>
) : (SheetValue) -> Boolean {
  override operator fun invoke(value: SheetValue): Boolean {
    if (value == SheetValue.Hidden && !shouldDismiss.value) {
      return false
    }
    // Clears the flag on every accepted change, so any later hide needs the flag set again.
    shouldDismiss.value = false
    return true
  }
}
