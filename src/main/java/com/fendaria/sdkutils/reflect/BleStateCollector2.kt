package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BleStateMonitor
import kotlinx.coroutines.flow.FlowCollector

internal class BleStateCollector2(private val bleStateMonitor: BleStateMonitor): FlowCollector<TxState> {
    override suspend fun emit(value: TxState) {
        val isPairing = value is TxState.Pairing
        bleStateMonitor.unregisterLocationServicesReceiver()
        bleStateMonitor.validateBluetoothState(value)
    }
}
