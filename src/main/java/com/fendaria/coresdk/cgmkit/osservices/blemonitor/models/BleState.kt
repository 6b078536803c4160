/*
 * Sealed set of Bluetooth LE states where only Unavailable carries data, its reason, so
 * when-expressions over them can be exhaustive.
 */
package com.fendaria.coresdk.cgmkit.osservices.blemonitor.models

import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason

sealed class BleState {
    data class Unavailable(val bleUnavailableReason: BleUnavailableReason) : BleState()
    object Available : BleState()
    object Init : BleState()
}
