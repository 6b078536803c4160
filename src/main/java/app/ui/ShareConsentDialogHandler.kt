/*
 * Handles a cancel request on the share consent screen: it clears the pending flag, logs the
 * screen as gone and shows a confirmation dialog.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShareConsentDialogHandler(@JvmField val fragment: ShareOnboardingConsentFragment) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        // A false value does nothing, so no dialog appears.
        if (confirmed) {
            // Posts false back to the flag that triggered this call, so the request is consumed
            // before the dialog opens.
            ShareOnboardingConsentFragment.viewModel(fragment)._showCancelDialog.postValue(false)
            fragment.bulkDataLogger.screenDisappeared(fragment.findNavController())
            val builder = MaterialAlertDialogBuilder(fragment.requireContext(), ResourceIds69.dialogTheme)
                .setTitle(ResourceIds79.titleRes)
                .setMessage(ResourceIds79.messageRes)
                .setPositiveButton(ResourceIds79.positiveButtonRes, ConsentCancelClickListener2(fragment))
                .setNegativeButton(ResourceIds79.negativeButtonRes, ShareConsentCancelListener2(fragment))
                .setOnCancelListener(ShareConsentCancelListener(fragment))
            DialogUtils.showDialog(builder)
        }
    }
}
