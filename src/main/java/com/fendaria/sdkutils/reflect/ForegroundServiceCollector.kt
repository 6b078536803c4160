/*
 * Starts the G7 core's foreground services on every transmitter state except NotPaired, which
 * starts them only once a pairing start time is recorded.
 */
package com.fendaria.sdkutils.reflect

import android.content.Context

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.g7txkit.g7core.G7Core

import kotlinx.coroutines.flow.FlowCollector

internal class ForegroundServiceCollector(
    private val g7Core: G7Core,
    private val context: Context
) : FlowCollector<TxState> {
    override suspend fun emit(value: TxState) {
        if (value !is TxState.NotPaired) {
            g7Core.startForegroundServices(context)
        } else if (g7Core.txService.getPairingStartTime() != null) {
            g7Core.startForegroundServices(context)
        }
    }
}
