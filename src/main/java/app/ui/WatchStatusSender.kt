package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class WatchStatusSender(
    private val hub: G7CgmCoreLiveDataHub
) : suspend (HubEvent) -> Unit {
    override suspend fun invoke(event: HubEvent) {
        hub.sendExpressOnboardingStatusToWatch()
    }
}
