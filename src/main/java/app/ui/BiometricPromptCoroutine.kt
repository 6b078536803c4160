package app.ui

import kotlinx.coroutines.CoroutineScope

// Requests biometric authentication unless the remaining count is exactly 0, in which case the timer is saved.
fun biometricPromptCoroutine(
    authAttemptsRemaining: Int?,
    viewModel: QuietModeTimerViewModel
): suspend CoroutineScope.() -> Unit = {
    if (authAttemptsRemaining == null || authAttemptsRemaining != 0) {
        viewModel._showBiometricAuthentication.postValue(true)
    } else {
        viewModel.saveTimer()
    }
}
