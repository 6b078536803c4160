/*
 * Runs a suspendable check that, only in the abbreviated onboarding flow, fetches the last active
 * sensor details and then checks data-sharing permission status.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.batteryoptimization.AllowAppAlwaysRunViewModel
import kotlinx.coroutines.CoroutineScope

class AllowAppAlwaysRunCheckLambda(
    private val model: AllowAppAlwaysRunViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the abbreviated flag is false, invoking completes without making any calls.
        if (model.isAbbreviatedOnboardingFlow) {
            model.abbreviatedOnboardingChecker.apply {
                fetchLastActiveSensorDetails()
                model.checkDataSharePermittedStatus()
            }
        }
    }
}
