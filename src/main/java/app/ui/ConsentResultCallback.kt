/*
 * Handles the consent activity result for BtoOnboardingConsentRequiredDialogFragment. On RESULT_OK
 * it starts the consent check in the view model's coroutine scope and shows the checking screen.
 * Any other result code is ignored.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment
import kotlinx.coroutines.launch

class ConsentResultCallback(
    private val fragment: BtoOnboardingConsentRequiredDialogFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val viewModel = fragment.getViewModel()
            viewModel.viewModelScope.launch {
                ConsentCheckAction(viewModel)()
            }
            // Launch does not wait, so this state is set without waiting for the check to finish.
            fragment.getViewModel()
                .setScreenState(ConsentScreenState.ConsentCheckingScreen)
        }
    }
}
