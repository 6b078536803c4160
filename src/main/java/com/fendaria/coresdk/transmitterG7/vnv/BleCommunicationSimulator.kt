/*
 * Simulates a BLE link to a transmitter with no radio traffic, returning fixed answers. Every call
 * except write logs its arguments through the developer logger. write instead hands the outgoing
 * bytes to the event publisher and builds a zero-filled acknowledgement for two BLE control
 * sub-commands. Other calls report not connected, no bond from the peripheral, and successful
 * bond, subscribe and unsubscribe.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.blecommunication.BleCharacteristicProperty
import com.fendaria.coresdk.blecommunication.BleResponse
import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.RssiReadResult
import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.blecommunication.SubscriptionType
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.pubsub.ITxPublisher

import java.util.UUID
import kotlin.random.Random

class BleCommunicationSimulator(val developerLogger: IDeveloperLogger, val eventPublisher: ITxPublisher): IBleCommunication {
    
    /**
     * Returns false whatever the timeout, so a caller waiting for the peripheral to start bonding
     * never sees a bond here.
     */
    override suspend fun awaitBondFromPeripheral(timeoutMillis: Long): Boolean {
        developerLogger.d(TAG, "$timeoutMillis")
        return false
    }

    override suspend fun bond(): Boolean {
        developerLogger.d(TAG, "")
        return true
    }

    override fun isConnected(): Boolean {
        developerLogger.d(TAG, "")
        return false
    }

    override suspend fun read(endpoint: Endpoint): BleResponse? {
        developerLogger.d(TAG, "$endpoint")
        // The response carries a fresh random UUID and null data, so callers that parse payloads
        // get nothing to decode.
        return BleResponse(UUID.randomUUID(), null, 0)
    }

    override suspend fun readRemoteRssi(rssiReadResult: RssiReadResult) {
        developerLogger.d(TAG, "")
        // Always reports success, with a value drawn by randomRssi.
        rssiReadResult.onReadSuccess(randomRssi())
    }
    
    @ExperimentalUnsignedTypes
    override suspend fun receive(
        endpoint: Endpoint,
        timeoutMillis: Long,
        expectedSize: UInt
    ): BleResponse {
        developerLogger.d(TAG, "$endpoint$timeoutMillis$expectedSize")
        return BleResponse(UUID.randomUUID(), null, 0)
    }

    override fun setAutoSetPinCode(pairingPinCode: String) {
        // Only the PIN's length is logged, as asterisks: "1234" is logged as "****".
        developerLogger.d(TAG, "*".repeat(pairingPinCode.length))
    }

    @ExperimentalUnsignedTypes
    override suspend fun stream(
        endpoint: Endpoint,
        request: ByteArray,
        streamEndpoint: Endpoint,
        streamData: ByteArray?,
        timeoutMillis: Long,
        expectedSize: ((BleResponse) -> UInt)?
    ): StreamingResponse? {
        developerLogger.d(TAG, "$endpoint$request$streamEndpoint$streamData$timeoutMillis$expectedSize")
        // A null result stands for no streaming response at all.
        return null
    }

    override suspend fun subscribe(
        endpoint: Endpoint,
        subscriptionType: SubscriptionType
    ): Boolean {
        developerLogger.d(TAG, "$endpoint$subscriptionType")
        return true
    }

    override fun supports(endpoint: Endpoint, property: BleCharacteristicProperty): Boolean {
        developerLogger.d(TAG, "$endpoint$property")
        return false
    }

    override suspend fun unsubscribe(endpoint: Endpoint): Boolean {
        developerLogger.d(TAG, "$endpoint")
        return true
    }

    override suspend fun write(
        endpoint: Endpoint,
        data: ByteArray,
        ackEndpoint: Endpoint,
        timeoutMillis: Long
    ): BleResponse {
        // Publishing happens before the acknowledgement is chosen, so subscribers see every
        // written command, including ones that get no acknowledgement.
        eventPublisher.publish(data)

        // Simulated acknowledgements for BLE control commands 2 and 3
        val resp = when {
            (data[0] == G7Opcode.BleControl.value) && (2 == data[1].toInt()) ->
                byteArrayOf(G7Opcode.BleControl.value, 0x00.toByte(), 0x00.toByte())
            (data[0] == G7Opcode.BleControl.value) && (3 == data[1].toInt()) ->
                byteArrayOf(G7Opcode.BleControl.value, 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte())
            else -> null
        }
        
        // resp is null for any other command, so the returned response then carries no data.
        return BleResponse(UUID.randomUUID(), resp, 0)
        
    }
    
    override suspend fun writeWithoutResponse(endpoint: Endpoint, data: ByteArray) {
        developerLogger.d(TAG, "$endpoint$data")
    }
    
    companion object {
        private const val TAG = ""
    }
}

/**
 * The range is inclusive at both ends, giving 101 possible values from -100 to 0.
 */
fun randomRssi() = (-100..0).random(Random)
