/*
 * Suspend function object that, when run, asks the view model's live-data hub to install Health
 * Connect if required, giving it the host activity and a callback built from the same view model
 * and activity.
 */
package app.ui

import android.app.Activity
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel
import kotlinx.coroutines.CoroutineScope

class HealthConnectInstallLambda(
    private final val healthConnectViewModel: HealthConnectViewModel,
    private final val hostActivity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hub = this.healthConnectViewModel.healthConnectLiveDataHub
        hub.installGoogleConnectIfRequired(
            this.hostActivity,
            HealthConnectInstallCallback(this.healthConnectViewModel, this.hostActivity)
        )
    }
}
