/*
 * Handles the cancel confirmation button of the share consent dialog by logging the press, then
 * launching a coroutine that logs the consent dialog.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment

internal class ShareConsentCancelListener2(private val fragment : ShareOnboardingConsentFragment) : DialogInterface.OnClickListener {
    /**
     * dialog and which are ignored, so every button using this listener logs the same way.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.let {
            it.bulkDataLogger.buttonPress(ScreenName.ShareOnboardingConsentCancelConfirmation, ButtonName.IDontWantToUseShare)
            it.bulkDataLogger.launchCoroutine(LogConsentDialogLambda(it, null))
        }
    }
}
