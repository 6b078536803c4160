/*
 * Suspend lambda that ignores its CoroutineScope argument and starts the onboarding view model's
 * scan-applicator flow.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import kotlinx.coroutines.CoroutineScope

class StartScanApplicatorLambda(val model: OnboardingProgressViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.startFromScanApplicator()
    }
}
