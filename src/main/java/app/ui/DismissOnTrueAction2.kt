/*
 * Closes the summary dialog only when it receives true; false does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictSummaryDialog

internal class DismissOnTrueAction2(
    private val dialog: PhoneConflictSummaryDialog
) : (Boolean) -> Unit {
    override fun invoke(hasConflict: Boolean) {
        if (hasConflict) dialog.dismiss()
    }
}
