/*
 * Follows the express onboarding flag, and collectLatest cancels unfinished handling whenever a
 * newer value arrives.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.collectLatest

public suspend fun G7CgmCoreLiveDataHub.watchExpressOnboardingFeature() {
  featureFlagRelay.isExpressOnboardingFeatureEnabled().collectLatest((ExpressOnboardingWatchLambda(this)))
}
