package app.ui

import androidx.biometric.BiometricPrompt

import com.fendaria.phoenix.ui.screens.glucose.QuietModeVibrateFragment

/** When the observed flag is true, logs the screen and starts biometric authentication. */
class QuietModeAuthLambda(
    private val fragment: QuietModeVibrateFragment,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.logScreenAppeared()
            fragment.biometricPrompt.authenticate(fragment.promptInfo)
        }
    }
}
