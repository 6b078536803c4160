/*
 * Callback for Bluetooth adapter on and off changes; shouldValidate defaults to true.
 */
package com.fendaria.coresdk.cgmkit.osservices.blemonitor

internal interface BleStateChangeDelegate {
    fun bleAdapterTurnedOn(shouldValidate: Boolean = true)

    fun bleAdapterTurnedOff(shouldValidate: Boolean = true)
}
