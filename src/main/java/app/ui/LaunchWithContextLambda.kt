/*
 * Builds a coroutine block that shows the device photo; state is read only when the block runs, so
 * the latest serial number is used.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

fun launchWithCurrentContextLambda(
    context: Context,
    state: State<DeviceUiState>
): suspend CoroutineScope.() -> Unit = {
            PhotoFileHelper.showPhoto(
                context,
                state.value.serialNumber
            )
        }
