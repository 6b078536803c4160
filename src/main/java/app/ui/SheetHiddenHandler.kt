package app.ui

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

// Refuses to hide the sheet while the flag is unset; every accepted change clears the flag.
    class SheetHiddenHandler(
        private val showDiscardDialog: MutableState<Boolean>
    ) : (SheetValue) -> Boolean {
        override fun invoke(targetValue: SheetValue): Boolean {
            return if (targetValue == SheetValue.Hidden && !showDiscardDialog.value) {
                false
            } else {
                showDiscardDialog.value = false
                true
            }
        }
    }
