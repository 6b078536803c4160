/*
 * Refreshes the time loss state on every sync time event; the event's contents are not read, and
 * only its arrival triggers the update.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models.SyncTimeEvent
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossStateManager

import kotlinx.coroutines.flow.FlowCollector

internal class TimeLossStateCollector2(
    private val timeLossStateManager: TimeLossStateManager
) : FlowCollector<SyncTimeEvent> {

    override suspend fun emit(syncTimeEvent: SyncTimeEvent) {
        timeLossStateManager.updateTimeLossState()
    }
}
