/*
 * Feeds the internal transmitter-state publisher and the communication-state flow to collectors
 * bound to this G6Core. The second collection starts only after the first returns.
 */
package com.fendaria.coresdk.g6txkit.g6core

import android.content.Context
import com.fendaria.sdkutils.reflect.DiskSpaceCollector
import com.fendaria.sdkutils.reflect.TxStateCollector

internal suspend fun G6Core.collectTxStates(context: Context) {
    _internalTxStateManager.txStatePublisher.collect(TxStateCollector(context, this))
    txService.communicationStateFlow.collect(DiskSpaceCollector<Boolean>(this))
}
