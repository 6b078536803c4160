/*
 * Schedules a repeating SyncTimerTask for one pen manufacturer on the manager's timer.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

class PenRecallScheduler(val manager: PenRecallManager, val manufacturer: PenManufacturer) {

    suspend fun schedule() {
        val delay = manager.computeRecallDelay()
        val period = manager.repository.readRecallPeriodicTime()
        // Runs first after the computed delay, then every stored period.
        manager.timer.schedule(SyncTimerTask(manager, manufacturer), delay, period)
    }

}
