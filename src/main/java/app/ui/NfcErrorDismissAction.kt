/*
 * Zero-argument callback that, when invoked, passes its held fragment to
 * G7PensNfcNotAvailableErrorDialogFragment.dismissError.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNfcNotAvailableErrorDialogFragment

class NfcErrorDismissAction(private val fragment: G7PensNfcNotAvailableErrorDialogFragment) :
        Function0<Unit> {
    override fun invoke() {
        G7PensNfcNotAvailableErrorDialogFragment.dismissError(fragment)
    }
}
