/*
 * Forwards any click on the dialog to the consent fragment's view model as
 * onCancelConfirmDialogGoToConsent. It ignores which dialog and button fired.
 */
package app.ui

import android.content.DialogInterface

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment

class ConsentCancelClickListener2(private val fragment: ShareOnboardingConsentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        fragment.viewModel.onCancelConfirmDialogGoToConsent()
    }
}
