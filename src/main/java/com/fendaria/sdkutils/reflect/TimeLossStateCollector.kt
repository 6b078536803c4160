/*
 * Refreshes the time-loss state whenever a transmitter state is collected.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossStateManager
import kotlinx.coroutines.flow.FlowCollector

internal class TimeLossStateCollector<T>(private val timeLossStateManager: TimeLossStateManager): FlowCollector<TxState>{
    override suspend fun emit(txState: TxState) {
        // This runs for every emission, whatever TxState value arrives.
        timeLossStateManager.updateTimeLossState()
    }
}
