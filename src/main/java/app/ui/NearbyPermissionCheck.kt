/*
 * Suspending check run in a coroutine scope after a permission request. When the boolean state
 * reports the permission granted, it asks the view model whether Bluetooth is enabled. If so, it
 * notifies the SDK event sender and calls onGranted; otherwise it calls onDenied.
 */
package app.ui

import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.onboarding.express.nearbypermission.NearbyPermissionViewModel
import kotlinx.coroutines.CoroutineScope

internal class NearbyPermissionCheck(
    private val viewModel: NearbyPermissionViewModel,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    private val state: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val granted = state.value
        // A false state does nothing, and neither callback runs.
        if (granted) {
            val bluetoothEnabled = viewModel.bluetoothUtils.isEnabled()
            if (bluetoothEnabled) {
                viewModel.coreSdkEventSender.permissionGranted()
                onGranted()
            } else {
                onDenied()
            }
        }
    }
}
