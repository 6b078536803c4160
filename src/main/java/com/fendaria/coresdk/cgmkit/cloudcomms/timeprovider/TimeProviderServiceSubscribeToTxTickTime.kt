package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider

import com.fendaria.sdkutils.reflect.DiscardingFlowCollector2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach

/**
 * Subscribes to the tx tick time provider's [txTickTimeMutableSharedFlow] and hands every reported
 * tick time to onTransmitterTickTime.
 */
internal suspend fun TimeProviderService.subscribeToTxTickTimeFlow(txTickTimeMutableSharedFlow: MutableSharedFlow<Long>) {
   txTickTimeMutableSharedFlow
      .asSharedFlow()
      .onEach { tickTime ->
         onTransmitterTickTime(tickTime)
      }
      .collect(DiscardingFlowCollector2)
}
