/*
 * Closes the messaging dialog fragment in response to an integer code.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageDialogFragment

/** Dismisses the sheet when invoked with 1. */
class DismissSheetAction(
    private val fragment: CustomerMessageDialogFragment,
) : (Int) -> Unit {
    override fun invoke(what: Int) {
        // Every code other than 1 is ignored.
        when (what) {
            1 ->
                fragment.dismiss()
        }
    }
}
