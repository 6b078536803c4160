package com.fendaria.coresdk.cgmkit.osservices.blemonitor

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState

import kotlinx.coroutines.flow.Flow

/**
 * Interface to monitor the Bluetooth state change.
 *
 */
interface IBleStateMonitor: Injectable {

    /**
     * It will return the Bluetooth state.
     */
    val bleState : BleState

    /**
     * flow to track the Bluetooth state
     */
    val bleStatePublisher: Flow<BleState>
}
