/*
 * Declares the suspending operations on one connected BLE peripheral, each addressed by an
 * Endpoint: receiving, writing with or without an acknowledgement endpoint, streaming, reading,
 * subscribing, bonding and RSSI reads. Eight of these operations return a nullable result, so
 * callers must handle null as well as a value.
 */
package com.fendaria.coresdk.blecommunication.protocol

import com.fendaria.coresdk.blecommunication.BleCharacteristicProperty
import com.fendaria.coresdk.blecommunication.BleResponse
import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.RssiReadResult
import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.blecommunication.SubscriptionType

interface IBleCommunication {

    fun isConnected() : Boolean

    /**
     * Opting in to ExperimentalUnsignedTypes is required here because expectedSize is a UInt.
     */
    @ExperimentalUnsignedTypes
    suspend fun receive(
        endpoint: Endpoint,
        timeoutMillis: Long,
        expectedSize: UInt) : BleResponse?

    suspend fun write(
        endpoint: Endpoint,
        data: ByteArray,
        ackEndpoint: Endpoint,
        timeoutMillis: Long
    ) : BleResponse?

    suspend fun writeWithoutResponse(
        endpoint: Endpoint,
        data: ByteArray)

    /**
     * Sends request to endpoint and collects from streamEndpoint. The optional expectedSize
     * function derives a UInt from a BleResponse; when left null, no such function is supplied.
     */
    @ExperimentalUnsignedTypes
    suspend fun stream(
        endpoint: Endpoint,
        request: ByteArray,
        streamEndpoint: Endpoint,
        streamData: ByteArray? = null,
        timeoutMillis: Long,
        expectedSize: ((BleResponse) -> UInt)? = null
    ): StreamingResponse?

    suspend fun read(endpoint: Endpoint): BleResponse?

    suspend fun subscribe(
        endpoint: Endpoint,
        subscriptionType: SubscriptionType = SubscriptionType.Indication ): Boolean?

    suspend fun unsubscribe(endpoint: Endpoint): Boolean?

    suspend fun bond(): Boolean?

    suspend fun awaitBondFromPeripheral(timeoutMillis: Long): Boolean?

    fun supports(endpoint: Endpoint, property: BleCharacteristicProperty): Boolean

    fun setAutoSetPinCode(pairingPinCode: String)

    suspend fun readRemoteRssi(rssiReadResult: RssiReadResult)
}
