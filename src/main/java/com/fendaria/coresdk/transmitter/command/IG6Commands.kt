/*
 * Declares suspending transmitter queries over a reassignable endpoint. Each query returns a typed
 * response, or null when no result is produced, and the client session query takes the event type
 * to request.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.blecommunication.Endpoint

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
interface IG6Commands {
    var endpoint: Endpoint

    suspend fun getTxTime(): TxTimeResponse?
    suspend fun getBounds(): G6BoundsResponse?
    suspend fun getTxVersion(): TxVersionResponse?
    suspend fun getTxExtendedVersion(): TxVersionExtendedResponse?
    suspend fun getEgv(): EgvResponse?
    suspend fun getBatteryStatus(): BatteryInfoResponse?
    suspend fun getClientSessionEvent(eventType: EventType): ClientSessionEventResponse?
}
