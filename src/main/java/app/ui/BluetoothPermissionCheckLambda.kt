/*
 * Wraps a permission check as a suspend callable: when the observed state reads true, it notifies
 * the view model first, then runs onGranted; otherwise nothing happens.
 */
package app.ui

import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.onboarding.express.allowbluetooth.BluetoothEnableViewModel
import kotlinx.coroutines.CoroutineScope

class BluetoothPermissionCheckLambda(
    private val model: BluetoothEnableViewModel,
    private val onGranted: () -> Unit,
    private val state: State<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (state.value) {
            model.onBluetoothPermissionGranted()
            onGranted()
        }
    }
}
