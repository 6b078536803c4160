/*
 * Confirmation callback that dismisses the phone conflict dialog only when passed true; false does
 * nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog

class PhoneConflictDismissAction(
    private val dialog: PhoneConflictDialog,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            dialog.dismiss()
        }
    }
}
