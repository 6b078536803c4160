/*
 * Wraps a fixed startFrom(1, 8) call in a suspend block that a coroutine scope can run.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Each invocation of the returned block calls startFrom again.
 */
fun OnboardingProgressViewModel.startFromLambda(): suspend CoroutineScope.() -> Unit = {
    startFrom(1, 8)
}
