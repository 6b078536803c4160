/*
 * On each broadcast, asks the core orchestrator to recalculate transmitter state.
 */
package com.fendaria.coresdk.g7txkit.g7core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class EventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = try {
            // Any IllegalStateException, whether from reaching G7Core or from the recalculation
            // itself, is swallowed; other exceptions still propagate.
            G7Core.g7Core.cgmOrchestrator.txStateManagerRecalculate()
        } catch (ex: IllegalStateException) {
            // Recalculation is skipped when G7Core cannot provide it
        }

    companion object {
        const val SIGNAL_LOSS_ALARM_REQUEST_CODE = 1
    }
}
