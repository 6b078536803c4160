package app.ui

import android.app.Activity
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that passes the manage settings click on to the view model's
 * Health Connect live data hub.
 */
class ManageSettingsClickLambda(
    private val model: HealthConnectViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        val action = RedirectToHealthConnectAction(model, activity)
        model.healthConnectLiveDataHub.handleManageSettingsClick(activity, action)
    }
}
