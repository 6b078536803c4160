/*
 * Runs as an effect that, while the flag is true, launches a permission request with a decoded
 * permission name and then sets the flag to false.
 */
package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PermissionRequestEffect2(
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value) {
            launcher.launch(PairSensorScreens.decode("", (HashConstants.getHash() xor 0x58B4).toShort()))
            // Clearing the flag after launching means later runs do nothing until the state is set
            // true again.
            setBooleanState(state, false)
        }
    }
}
