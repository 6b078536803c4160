/*
 * Zero-argument action that dismisses the brand-not-listed dialog it was built with, for use as a
 * callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingInsulinBrandNotListedDialog

class BrandNotListedDismissAction(
    private val dialog: G7PensOnboardingInsulinBrandNotListedDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
