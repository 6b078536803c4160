/*
 * Suspends while the hub sends the express onboarding status to the watch.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

internal suspend fun expressOnboardingWatchLambda(
    hub: G7CgmCoreLiveDataHub,
    enabled: Boolean
) {
    hub.sendExpressOnboardingStatusToWatch()
}
