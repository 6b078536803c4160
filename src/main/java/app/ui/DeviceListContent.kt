/*
 * Captures the arguments for DeviceList and replays them whenever Content is composed, so that
 * call can be stored and invoked later as an object.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

class DeviceListContent(
    private val list: List<PenSettings>,
    private val context: Context,
    private val mode: Int,
    private val onChange: (PenSettings?) -> Unit,
    private val targetRangeState: TargetRangeState2,
    private val callbacks: ScreenCallbacks
) {
    @Composable
    fun Content() {
        // Forwards all six captured values unchanged.
        DeviceList(list, context, mode, onChange, targetRangeState, callbacks)
    }
}
