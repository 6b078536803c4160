package com.fendaria.coresdk.cgmkit.osservices.blemonitor

/**
 * Receives the location-services on/off events.
 */
interface LocationServiceDelegate {
    fun locationServiceTurnedOn()

    fun locationServiceTurnedOff()
}
