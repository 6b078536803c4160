/*
 * Shows the legal update dialog on the held fragment when invoked with a positive count, attaching
 * launch and dismiss actions bound to it.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

internal class LegalUpdateDialogHandler(
    private val dialogFragment: LegalUpdateDialogFragment
) : (Int?) -> Unit {

    override fun invoke(count: Int?) {
        // Null, zero or negative counts show nothing.
        if (count != null && count > 0) {
            showLegalUpdateDialog(
                dialogFragment,
                count,
                LegalUpdateLaunchAction(dialogFragment),
                LegalUpdateDismissAction2(dialogFragment)
            )
        }
    }
}
