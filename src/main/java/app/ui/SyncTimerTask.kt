/*
 * A timer task that, on each run, launches a PenManufacturerSyncAction for its manufacturer in the
 * coordinator's scope without waiting for it to finish.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import java.util.TimerTask
import kotlinx.coroutines.launch

class SyncTimerTask(
    val coordinator: FollowerSyncCoordinator,
    val manufacturer: PenManufacturer,
) : TimerTask() {
    override fun run() {
        coordinator.scope.launch(block = PenManufacturerSyncAction(coordinator, manufacturer, null))
    }
}
