/*
 * A zero-argument click handler that asks the Health Connect view model to launch a
 * permission-check coroutine built from the model and the permission launcher.
 */
package app.ui

import androidx.activity.result.ActivityResultLauncher

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel

class HealthConnectLaunchAction(
    private val model: HealthConnectViewModel,
    private val permissionLauncher: ActivityResultLauncher<Any?>
) : () -> Unit {

    override operator fun invoke() {
        model.launchCoroutine(PermissionCheckCoroutine(model, permissionLauncher, null))
    }
}
