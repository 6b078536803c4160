/*
 * Builds the model's launch intent: the main activity once onboarding is completed, otherwise the
 * onboarding activity. The redirect must run in a coroutine because the completion check suspends.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel

class OnboardingRedirectCoroutine(private val model: SettingsImportedViewModel, private val uri: Uri?) {
    suspend fun redirect() {
        val onboardingCompleted = model.onBoardStateChecker.isOnBoardingCompleted()
        model.intent =
            if (onboardingCompleted) {
                model.resourceProvider.getIntentToShowMainActivity(false)
            } else {
                model.resourceProvider.getIntentToShowOnboardingActivity()
            }
        // Starts the target in a new task and clears the existing one.
        model.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        uri?.let { model.intent.setData(it) }
    }
}
