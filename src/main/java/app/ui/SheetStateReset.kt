package app.ui

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

// Confirms a sheet value change and clears the dismiss flag. Hiding is
// only allowed once the flag has been set.
class SheetStateReset(
    private val dismissRequested: MutableState<Boolean>,
) : (SheetValue) -> Boolean {
    override fun invoke(newValue: SheetValue): Boolean {
        return if (newValue != SheetValue.Hidden || dismissRequested.value) {
            dismissRequested.value = false
            true
        } else {
            false // veto the hide
        }
    }
}
