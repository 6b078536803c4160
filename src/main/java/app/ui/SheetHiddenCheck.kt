/*
 * Decides whether a sheet may move to a new state: hiding is allowed once each time the flag is
 * set.
 */
package app.ui

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

class SheetHiddenCheck(private val suppressNextOnDismiss: MutableState<Boolean>) : (SheetValue) -> Boolean {
    override fun invoke(newValue: SheetValue): Boolean {
        return if (newValue.equals(SheetValue.Hidden)) {
            if (suppressNextOnDismiss.value) {
                suppressNextOnDismiss.value = false
                true
            } else {
                false
            }
        } else {
            // Any other target clears the flag and is allowed.
            suppressNextOnDismiss.value = false
            true
        }
    }
}
