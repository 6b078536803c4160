/*
 * Emits the stored time into the service's tick-time shared flow, suspending whenever emit has to
 * wait for room.
 */
package com.fendaria.coresdk.g6txkit.txservice

internal class TxServiceOnTransmitterTime1(private val txService: TxService, private val time: Long) {
    
    suspend fun invokeSuspend() {
        txService.txTickTimeProvider.txTickTimeMutableSharedFlow.emit(time)
    }
}
