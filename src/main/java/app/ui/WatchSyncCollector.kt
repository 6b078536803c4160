package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.collectLatest

// Keeps the watch's express onboarding status in step with the express onboarding feature flag
// (EducationProgressCollector does the same for the app education progress).
internal class WatchSyncCollector(
    private val hub: G7CgmCoreLiveDataHub,
) {
    suspend operator fun invoke() {
        hub.featureFlagRelay.isExpressOnboardingFeatureEnabled().collectLatest { enabled ->
            expressOnboardingWatchLambda(hub, enabled)
        }
    }
}
