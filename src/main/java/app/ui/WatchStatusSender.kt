/*
 * Sends the express onboarding status to the watch for every event, whatever the event contains.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class WatchStatusSender(
    private val hub: G7CgmCoreLiveDataHub
) : suspend (StabilityMarker11) -> Unit {
    override suspend fun invoke(event: StabilityMarker11) {
        hub.sendExpressOnboardingStatusToWatch()
    }
}
