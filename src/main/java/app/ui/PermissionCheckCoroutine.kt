/*
 * Pairs a Health Connect view model with a permission-request launcher so that invoking the pair
 * asks the view model's live data hub to check permissions and run.
 */
package app.ui

import androidx.activity.result.ActivityResultLauncher
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel

class PermissionCheckCoroutine(
    private val viewModel: HealthConnectViewModel,
    private val launcher: ActivityResultLauncher<Set<String>>
) {
    /**
     * Suspends until checkPermissionsAndRun returns, handing it the stored launcher unchanged.
     */
    suspend operator fun invoke() {
        viewModel.healthConnectLiveDataHub.checkPermissionsAndRun(launcher)
    }
}
