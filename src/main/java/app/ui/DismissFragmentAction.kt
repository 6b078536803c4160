/*
 * Callback that closes the given dialog fragment only when invoked with true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogFragment

class DismissFragmentAction(private val fragment: CamsConsentRevokedConfirmationDialogFragment) :
    (Boolean) -> Unit {
    override fun invoke(dismiss: Boolean) {
        // False leaves the dialog open.
        if (dismiss) {
            fragment.dismiss()
        }
    }
}
