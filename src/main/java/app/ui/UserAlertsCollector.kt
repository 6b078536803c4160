/*
 * Suspends while it collects the hub's alert settings flow with profiles, and hands each emission
 * to an AlertSettingsCollector4 built over the same hub.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.CoroutineScope

class UserAlertsCollector(val hub: G7CgmCoreLiveDataHub) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        hub.userAlertsRepository.readUserAlertSettingsAsFlowWithProfiles()
            .collect(AlertSettingsCollector4(hub))
    }
}
