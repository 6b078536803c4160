/*
 * Acts as a Boolean callback for the consent-required dialog fragment. When the flag is true, it
 * opens the data consents activity through the fragment's result launcher and then sets the view
 * model's screen state to the consent-required screen.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

internal class ConsentRequiredLauncher(
    private val fragment : BtoOnboardingConsentRequiredDialogFragment,
) : (Boolean) -> Unit {

    override fun invoke(shouldShowDataConsentScreen: Boolean) {

        // A false flag does nothing: no activity is launched and the screen state stays as it was.
        if(shouldShowDataConsentScreen){
            with(fragment) {
                resultLauncher.launch(Intent(requireContext(), DataConsentsActivity::class.java))
                fragment.getViewModel().setScreenState(ConsentScreenState.ConsentRequiredScreen)
            }

        }
    }
}
