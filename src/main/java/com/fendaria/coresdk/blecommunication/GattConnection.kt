/*
 * Manages one Android GATT client connection. Bluetooth stack callbacks push their results into
 * channels: per-characteristic unlimited channels for notifications, and conflated channels for
 * write, read, descriptor, RSSI and bond results. The suspend methods of IBleCommunication start a
 * GATT request and then wait on the matching channel under a time-out. A mutex keeps the locked
 * operations (write, read, subscription, RSSI and stream upload) from overlapping. The stream
 * method waits for the request's answer and then gathers notification blocks into a shared buffer.
 * The top-level functions turn status and state codes into log text through a selector-keyed
 * dispatch.
 */
package com.fendaria.coresdk.blecommunication

import android.annotation.SuppressLint
import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelCodec
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.MessageCodec
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StateRandom
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCodec
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SuffixCodec
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ValueSource
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.blecommunication.util.log.LoggingApi
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout

/**
 * One GATT connection to a BLE device: the [BluetoothGattCallback] of the connection and the
 * [IBleCommunication] the transmitter code talks through. GATT operations run one at a time; each
 * waits for its callback through a channel. Notifications and indications are queued per characteristic.
 */
@SuppressLint("MissingPermission")
internal class GattConnection(
    private val appContext: Context,
    internal val bluetoothDevice: BluetoothDevice,
    internal val device: IBleDevice,
    private val delegate: () -> IBleManagerDelegate,
    private val logger: LoggingApi,
    private val buildVersionProvider: IBuildVersionProvider = BuildVersionProvider(),
) : BluetoothGattCallback(), IBleCommunication {

    /**
     * Null until assigned from outside this class and again after close; writes, reads and
     * subscriptions throw a BleException with UnexpectedBleState while it is null, and
     * readRemoteRssi reports a failure instead.
     */
    internal var gatt: BluetoothGatt? = null

    /**
     * Written on the Bluetooth callback thread and read from callers of isConnected, so it is
     * volatile.
     */
    @Volatile
    private var connected = false

    /** Data of the running stream, as it arrives. */
    private val streamBuffer = ByteArrayOutputStream()

    /**
     * Set to null at the start of each stream, and to StopStreaming once the expected amount has
     * been buffered or a buffer write fails.
     */
    internal var currentStreamingState: StreamingState? = null

    /** PIN handed to the system pairing request when the app sets it itself ([PairingPinStrategy.AutoSetPin]). */
    @Volatile
    internal var autoSetPinCode: String? = null
        /**
         * Only setAutoSetPinCode writes it.
         */
        private set

    /**
     * Held by write, writeWithoutResponse, read, setSubscription, readRemoteRssi and the stream
     * upload, so only one of these requests is outstanding, and the shared conflated channels
     * answer the caller that is waiting.
     */
    private val operationLock = Mutex()
    /**
     * One unlimited channel per characteristic UUID, created on first use by either the callback
     * or a reader, so notifications that arrive before anyone waits are kept; all are closed and
     * dropped on disconnect and close.
     */
    private val notificationChannels = ConcurrentHashMap<UUID, Channel<ByteArray>>()
    /**
     * Conflated: a result that arrives while nobody waits is kept as the single latest value, and
     * the next receive takes it.
     */
    private val writeChannel = Channel<BleResponse>(Channel.CONFLATED)
    private val readChannel = Channel<BleResponse>(Channel.CONFLATED)
    private val rssiChannel = Channel<Int?>(Channel.CONFLATED)
    /**
     * Carries true for Bonded and false for None; bond() empties it before starting,
     * awaitBondFromPeripheral does not.
     */
    private val bondChannel = Channel<Boolean>(Channel.CONFLATED)
    private val writeDescriptorChannel = Channel<Boolean>(Channel.CONFLATED)

    /**
     * ConcurrentMap.getOrPut stores through putIfAbsent, so the callback thread and a reader
     * racing on the same UUID end up with the same channel.
     */
    private fun notificationChannel(uuid: UUID): Channel<ByteArray> =
        notificationChannels.getOrPut(uuid) { Channel(Channel.UNLIMITED) }

    /**
     * Searches every discovered service and returns the first characteristic with the endpoint's
     * UUID; it throws Configuration plus the endpoint name when none matches.
     */
    private fun characteristic(endpoint: Endpoint): BluetoothGattCharacteristic {
        val services = gatt?.services ?: throw BleException(ErrorState.UnexpectedBleState.toString())
        for (service in services) {
            service.getCharacteristic(endpoint.uuid)?.let { return it }
        }
        throw BleException(ErrorState.Configuration.toString() + endpoint.name)
    }

    /**
     * A non-positive argument falls back to the endpoint's own time-out: with
     * endpoint.timeoutMillis 5000, timeoutOf(0, e) gives 5000 and timeoutOf(1500, e) gives 1500.
     */
    private fun timeoutOf(timeoutMillis: Long, endpoint: Endpoint): Long =
        if (timeoutMillis > 0) timeoutMillis else endpoint.timeoutMillis

    /**
     * withTimeoutOrNull yields null on expiry, and that null becomes a Timeout BleException; a
     * block that itself returns null is reported the same way.
     */
    private suspend fun <T> awaitOrTimeout(timeoutMillis: Long, block: suspend () -> T): T =
        withTimeoutOrNull(timeoutMillis) { block() } ?: throw BleException(ErrorState.Timeout.toString())

    // ---- BluetoothGattCallback ----

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        logger.d(gattStatusToString(status) + stateToString(newState))
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                // Set before onConnect, so the delegate already sees the flag raised.
                connected = true
                delegate().onConnect(device)
                // A false return means discovery never started, so no onServicesDiscovered will
                // follow and the delegate is told instead.
                if (!gatt.discoverServices()) {
                    delegate().onError(ErrorState.UnexpectedBleState)
                }
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                connected = false
                // Closing wakes waiting readers: receive throws, and the stream pump's
                // receiveCatching yields null and stops. Clearing the map gives a later connection
                // fresh channels.
                notificationChannels.values.forEach { it.close() }
                notificationChannels.clear()
                delegate().onDisconnect(device, status)
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        // Success hands this connection to the delegate; a failed discovery disconnects, which
        // comes back through onConnectionStateChange as STATE_DISCONNECTED.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            delegate().onServicesDiscovered(this)
        } else {
            logger.e(gattStatusToString(status))
            gatt.disconnect()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        @Suppress("DEPRECATION")
        characteristic.value?.let { notificationChannel(characteristic.uuid).trySend(it.copyOf()) }
    }

    /**
     * Callback form used from API 33, where the bytes arrive as a parameter.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        notificationChannel(characteristic.uuid).trySend(value.copyOf())
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        @Suppress("DEPRECATION")
        readChannel.trySend(BleResponse(characteristic.uuid, characteristic.value, status))
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
        readChannel.trySend(BleResponse(characteristic.uuid, value, status))
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // A write confirmation carries only its status.
        writeChannel.trySend(BleResponse(characteristic.uuid, null, status))
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        // The descriptor is not checked, so any descriptor write result completes the waiting
        // subscription.
        writeDescriptorChannel.trySend(status == BluetoothGatt.GATT_SUCCESS)
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
        // A failed RSSI read is sent as null, which readRemoteRssi reports as a failure.
        rssiChannel.trySend(if (status == BluetoothGatt.GATT_SUCCESS) rssi else null)
    }

    /** Bond state of the device, handed on by the manager's bond receiver. */
    internal fun onBondStateChange(state: BleBondState) {
        when (state) {
            BleBondState.Bonded -> bondChannel.trySend(true)
            BleBondState.None -> bondChannel.trySend(false)
            // Bonding is an intermediate state and does not end a bond wait.
            BleBondState.Bonding -> Unit
        }
    }

    /**
     * Unlike a disconnect callback, it does not notify the delegate. After it runs, gatt is null
     * and later operations fail.
     */
    internal fun close() {
        connected = false
        notificationChannels.values.forEach { it.close() }
        notificationChannels.clear()
        gatt?.close()
        gatt = null
    }

    // ---- IBleCommunication ----

    override fun isConnected(): Boolean = connected && gatt != null

    /**
     * Only starts the write; the result comes later through onCharacteristicWrite. From API 33 it
     * uses the call that returns a status code, and on older versions it sets writeType and value
     * on the characteristic, then calls the boolean form.
     */
    private suspend fun writeCharacteristic(endpoint: Endpoint, data: ByteArray, writeType: Int) {
        val gatt = gatt ?: throw BleException(ErrorState.UnexpectedBleState.toString())
        val characteristic = characteristic(endpoint)
        val started = if (buildVersionProvider.isTiramisuAndAbove()) {
            `Characteristic$$ExternalSyntheticApiModelOutline0`.m(gatt, characteristic, data, writeType) == BluetoothGatt.GATT_SUCCESS
        } else {
            @Suppress("DEPRECATION")
            run {
                characteristic.writeType = writeType
                characteristic.value = data
                gatt.writeCharacteristic(characteristic)
            }
        }
        // A request the stack refused is reported with the endpoint name.
        if (!started) throw BleException(ErrorState.UnexpectedBleState.toString() + endpoint.name)
    }

    @ExperimentalUnsignedTypes
    override suspend fun receive(endpoint: Endpoint, timeoutMillis: Long, expectedSize: UInt): BleResponse? {
        val channel = notificationChannel(endpoint.uuid)
        val received = ByteArrayOutputStream()
        awaitOrTimeout(timeoutOf(timeoutMillis, endpoint)) {
            do {
                received.write(channel.receive())
            } while (received.size().toUInt() < expectedSize)
        }
        return BleResponse(endpoint.uuid, received.toByteArray(), BluetoothGatt.GATT_SUCCESS)
    }

    override suspend fun write(endpoint: Endpoint, data: ByteArray, ackEndpoint: Endpoint, timeoutMillis: Long): BleResponse? =
        operationLock.withLock {
            val answers = notificationChannel(ackEndpoint.uuid)
            // An answer left over from an earlier exchange is not the answer to this write.
            while (answers.tryReceive().isSuccess) Unit
            writeCharacteristic(endpoint, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
            // The confirmation waits for the endpoint's own time-out, not for timeoutMillis.
            val written = awaitOrTimeout(endpoint.timeoutMillis) { writeChannel.receive() }
            if (written.status != BluetoothGatt.GATT_SUCCESS) {
                throw BleException(gattStatusToString(written.status))
            }
            // A write that expects no answer (time-out 0) ends once the write is confirmed.
            if (timeoutMillis <= 0) return@withLock written
            // Only the first notification block on the ack endpoint is returned as the answer.
            val answer = awaitOrTimeout(timeoutMillis) { answers.receive() }
            BleResponse(ackEndpoint.uuid, answer, BluetoothGatt.GATT_SUCCESS)
        }

    /**
     * Returns once the stack has accepted the write; it does not wait for a confirmation.
     */
    override suspend fun writeWithoutResponse(endpoint: Endpoint, data: ByteArray) {
        operationLock.withLock {
            writeCharacteristic(endpoint, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
        }
    }

    /**
     * The request is written and answered on endpoint, any extra data is uploaded in packets, and
     * then notification blocks from streamEndpoint are gathered into streamBuffer.
     */
    @ExperimentalUnsignedTypes
    override suspend fun stream(
        endpoint: Endpoint,
        request: ByteArray,
        streamEndpoint: Endpoint,
        streamData: ByteArray?,
        timeoutMillis: Long,
        expectedSize: ((BleResponse) -> UInt)?
    ): StreamingResponse? {
        val source = notificationChannel(streamEndpoint.uuid)
        // Blocks left from an earlier exchange are dropped, so only data that follows this request
        // counts.
        while (source.tryReceive().isSuccess) Unit
        // The buffer is a field shared across calls, so it is emptied here and copied out at the
        // end.
        streamBuffer.reset()
        currentStreamingState = null
        val response = write(endpoint, request, endpoint, timeoutOf(timeoutMillis, endpoint)) ?: return null
        // Data the request sends along goes out over the stream endpoint in packets of the endpoint's size.
        if (streamData != null) {
            // The lock is taken again because write() released it on return.
            operationLock.withLock {
                // For example, 50 bytes with maxSizeBytes 20 go out as 20, 20 and 10 bytes, with
                // no wait between packets.
                streamData.asList().chunked(streamEndpoint.maxSizeBytes).forEach { packet ->
                    writeCharacteristic(streamEndpoint, packet.toByteArray(), BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                }
            }
        }
        // The caller derives the expected byte count from the request's answer; without a callback
        // the count is null and the stream ends on silence.
        val packetCount = expectedSize?.invoke(response)
        // A count of 0 means no stream follows, and an empty response with status 0 is returned.
        if (packetCount == 0u) {
            return StreamingResponse(response, BleResponse(streamEndpoint.uuid, ByteArray(0), 0))
        }
        // The stream ends when the expected amount has come or, without one, when the device goes quiet.
        val streamChannel = Channel<ByteArray>(Channel.UNLIMITED)
        // coroutineScope makes the pump a child coroutine, so the method returns only after the
        // pump has finished or been cancelled.
        val streamed = coroutineScope {
            val pump = launch {
                var first = true
                while (true) {
                    // The first block may take the full time-out, and each later one only
                    // STREAM_IDLE_MILLIS. With a time-out of 5000 and blocks every 200 ms after
                    // the first, the stream ends 1 s after the last block.
                    val block = withTimeoutOrNull(if (first) timeoutOf(timeoutMillis, streamEndpoint) else STREAM_IDLE_MILLIS) {
                        // A closed source, as after a disconnect, gives null here and ends the
                        // pump.
                        source.receiveCatching().getOrNull()
                    } ?: break
                    first = false
                    // trySend fails once the consumer has closed streamChannel after reaching the
                    // count.
                    if (streamChannel.trySend(block).isFailure) break
                }
                // Closing ends the for loop in waitForBleStreamingResponse when no count stops it
                // first.
                streamChannel.close()
            }
            val result = waitForBleStreamingResponse(streamChannel, packetCount, streamEndpoint.uuid)
            // Stops the pump from waiting out another idle period once the result is in.
            pump.cancel()
            result
        }
        return StreamingResponse(response, streamed)
    }

    /**
     * Waits for the endpoint's own time-out and returns the callback's response, including any
     * failure status.
     */
    override suspend fun read(endpoint: Endpoint): BleResponse? = operationLock.withLock {
        val gatt = gatt ?: throw BleException(ErrorState.UnexpectedBleState.toString())
        if (!gatt.readCharacteristic(characteristic(endpoint))) {
            throw BleException(ErrorState.UnexpectedBleState.toString() + endpoint.name)
        }
        awaitOrTimeout(endpoint.timeoutMillis) { readChannel.receive() }
    }

    /**
     * Enables or disables local delivery first, then writes the configuration descriptor. It
     * returns false if either step cannot start or the descriptor is missing.
     */
    private suspend fun setSubscription(endpoint: Endpoint, enable: Boolean, value: ByteArray): Boolean =
        operationLock.withLock {
            val gatt = gatt ?: throw BleException(ErrorState.UnexpectedBleState.toString())
            val characteristic = characteristic(endpoint)
            if (!gatt.setCharacteristicNotification(characteristic, enable)) return@withLock false
            val descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG) ?: return@withLock false
            val started = if (buildVersionProvider.isTiramisuAndAbove()) {
                `Characteristic$$ExternalSyntheticApiModelOutline1`.m(gatt, descriptor, value) == BluetoothGatt.GATT_SUCCESS
            } else {
                @Suppress("DEPRECATION")
                run {
                    descriptor.value = value
                    gatt.writeDescriptor(descriptor)
                }
            }
            // The wait is skipped when the write did not start; a descriptor time-out surfaces as
            // a TimeoutCancellationException from withTimeout rather than as false.
            started && waitForDescriptorWriteResult(endpoint.timeoutMillis)
        }

    override suspend fun subscribe(endpoint: Endpoint, subscriptionType: SubscriptionType): Boolean? =
        setSubscription(
            endpoint,
            true,
            when (subscriptionType) {
                SubscriptionType.Notifications -> BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                SubscriptionType.Indication -> BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            }
        )

    /**
     * The same disable value serves both notifications and indications.
     */
    override suspend fun unsubscribe(endpoint: Endpoint): Boolean? =
        setSubscription(endpoint, false, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)

    override suspend fun bond(): Boolean? {
        // An existing bond answers at once, without touching the bond channel.
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) return true
        // Drops a bond result left from earlier, so only a result that follows createBond counts.
        while (bondChannel.tryReceive().isSuccess) Unit
        if (!bluetoothDevice.createBond()) return false
        // A None state from onBondStateChange gives false, and Bonded gives true.
        return withTimeoutOrNull(BOND_TIMEOUT_MILLIS) { waitForBondResult(BOND_TIMEOUT_MILLIS) } ?: false
    }

    override suspend fun awaitBondFromPeripheral(timeoutMillis: Long): Boolean? {
        // It does not start bonding; it waits on the same bond channel for the bond the peripheral
        // starts.
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) return true
        // The time-out is given in seconds.
        val millis = TimeUnit.SECONDS.toMillis(timeoutMillis)
        // For example, 20 becomes 20000 ms.
        return withTimeoutOrNull(millis) { waitForBondResult(millis) } ?: false
    }

    /**
     * The property bits are tested against the characteristic's property mask.
     */
    override fun supports(endpoint: Endpoint, property: BleCharacteristicProperty): Boolean =
        try {
            (characteristic(endpoint).properties and property.value) != 0
        } catch (e: BleException) {
            // With no gatt, or no characteristic for the endpoint, the answer is false instead of
            // an exception.
            false
        }

    override fun setAutoSetPinCode(pairingPinCode: String) {
        autoSetPinCode = pairingPinCode
    }

    override suspend fun readRemoteRssi(rssiReadResult: RssiReadResult) {
        // Under the lock, a stale value is dropped, the read is started and the wait is limited to
        // RSSI_TIMEOUT_MILLIS. A null gatt, a refused start, a failure status and a time-out all
        // give null.
        val rssi = operationLock.withLock {
            while (rssiChannel.tryReceive().isSuccess) Unit
            if (gatt?.readRemoteRssi() == true) withTimeoutOrNull(RSSI_TIMEOUT_MILLIS) { rssiChannel.receive() } else null
        }
        if (rssi != null) rssiReadResult.onReadSuccess(rssi) else rssiReadResult.onReadFailed()
    }

    /**
     * Appends each block to streamBuffer and stops once the buffer holds at least packetCount
     * bytes. With packetCount 100 and 40-byte blocks, it stops at 120 bytes and returns all 120.
     * Without a count, it ends when the pump closes the channel.
     */
    private suspend fun waitForBleStreamingResponse(
        channel: Channel<ByteArray>,
        packetCount: UInt?,
        characteristicId: UUID
    ): BleResponse {
        for (dataBlock in channel) {
            try {
                streamBuffer.write(dataBlock)
            } catch (e: IOException) {
                currentStreamingState = StreamingState.StopStreaming
                channel.close()
                // The write error is rethrown as a BleException carrying its message.
                throw BleException("" + e.message + "")
            }

            // Stop streaming once the expected amount of data has been buffered
            if (packetCount != null && streamBuffer.size() >= packetCount.toInt()) {
                // Closing makes the pump's next trySend fail, so it stops.
                channel.close()
                currentStreamingState = StreamingState.StopStreaming
                break
            }
        }
        // Status 0 is set whether the count was reached or the stream went quiet.
        return BleResponse(characteristicId, streamBuffer.toByteArray(), 0)
    }

    /**
     * withTimeout throws instead of returning false when no result comes in time.
     */
    internal suspend fun waitForBondResult(timeout: Long): Boolean = withTimeout(timeout) { bondChannel.receive() }

    internal suspend fun waitForDescriptorWriteResult(timeout: Long): Boolean =
        withTimeout(timeout) { writeDescriptorChannel.receive() }

    companion object {
        /** The client characteristic configuration descriptor (Bluetooth SIG assigned number 0x2902). */
        private val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID(0x0000290200001000L, -0x7fffff7fa064cb05L)
        /**
         * Silence between stream blocks after which a stream without an expected size ends.
         */
        private const val STREAM_IDLE_MILLIS = 1000L
        /**
         * Bond and RSSI waits, in milliseconds.
         */
        private const val BOND_TIMEOUT_MILLIS = 30000L
        private const val RSSI_TIMEOUT_MILLIS = 2000L
    }
}

/**
 * The result is cast to String, so a null from dispatch (no matching branch) throws.
 */
fun gattStatusToString(status: Int): String = dispatch(38697, status) as String

fun stateToString(state: Int): String = dispatch(62883, state) as String

@SuppressLint("DefaultLocale")
fun hexName(value: Int): String = dispatch(377289, value) as String

/**
 * Picks the formatter by the remainder of [selector] and applies it to the first of [args].
 */
fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
	// Formats a GATT status as the number, then a separator, then the hexName text, then a suffix
	// chosen by the status value.
	1 -> {
		val status = args[0] as Int
		// The separator's key and mask come from StateRandom, so the text depends on that
		// generator's state when this runs.
		val separatorKey = (StateRandom.nextInt() xor 0x4567).inv().toShort()
		val separatorMask = (StateRandom.nextInt() xor 0x291c).inv().toShort()
		val separatorCursor = StringCursor("")
		val separatorCodes = IntArray(2)
		var separatorLength = 0
		// Each character's offset within its CharacterSet is shifted by the key plus its position
		// and by the mask, then mapped back to a code point.
		while (separatorCursor.hasNext()) {
			val c = separatorCursor.nextChar()
			val set = CharacterSet.forValue(c)
			separatorCodes[separatorLength] = set.mapToCode(set.offsetOf(c) - (separatorKey + separatorLength) + separatorMask)
			separatorLength++
		}
		val separator = String(separatorCodes, 0, separatorLength)
		// Goes through dispatch again with the hexName selector.
		val name = hexName(status)
		// The listed status values each build their own suffix with their own key source; any
		// other value uses the last branch.
		val suffix = when (status) {
			0 -> {
				val seed = StateRegisters.computeSeed()
				SuffixCodec.decodeKeyed("", (seed xor 0x2fe3).toShort(), (StateRegisters.computeSeed() xor 0x76dc).toShort())
			}
			5 -> {
				val key = (StateRandom.nextInt() xor 0x2f2a).inv().toShort()
				val v = StringCursor("")
				val codes = IntArray(34)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(key + key + key + i + set.offsetOf(c))
					i++
				}
				String(codes, 0, i)
			}
			7 -> {
				val key = (StateRandom.nextInt() xor 0x6462).inv().toShort()
				val step = (StateRandom.nextInt() xor 0x2aa5).inv().toShort()
				val v = StringCursor("")
				val codes = IntArray(21)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					val keys = KeyTable.keys
					// The table key cycles by position: with 4 keys, position 5 uses keys[1].
					val tableKey = keys[i % keys.size]
					codes[i] = set.mapToCode(set.offsetOf(c) - (tableKey.toInt() xor (i * step + key)))
					i++
				}
				String(codes, 0, i)
			}
			13 -> {
				val key = (StateRegisters.computeSeed() xor 0x742e).toShort()
				val v = StringCursor("")
				val codes = IntArray(31)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					val keys = KeyTable.keys
					val tableKey = keys[i % keys.size]
					codes[i] = set.mapToCode((tableKey.toInt() xor (key + key + i)) + set.offsetOf(c))
					i++
				}
				String(codes, 0, i)
			}
			15 -> LabelCodec.decode("", (StateRandom.nextInt() xor 0xfffffabf.toInt()).toShort())
			143 -> {
				val key = (EntropySource.nextInt() xor 0x500c).toShort()
				val seed = EntropySource.nextInt()
				MessageCodec.decodeKeyed("", key, (seed xor 0x7a1).toShort())
			}
			257 -> {
				val key = (ValueSource.valueOf() xor 0x366c).toShort()
				val step = (ValueSource.valueOf() xor 0x3e55).toShort()
				val v = StringCursor("")
				val codes = IntArray(14)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(set.offsetOf(c) + ((i * step) xor key.toInt()))
					i++
				}
				String(codes, 0, i)
			}
			2 -> {
				val key = (SeedSource.nextSeed() xor 0x447f).toShort()
				val v = StringCursor("")
				val codes = IntArray(25)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(set.offsetOf(c) - (key + i))
					i++
				}
				String(codes, 0, i)
			}
			3 -> {
				val key = (ValueSource.valueOf() xor 0x3690).toShort()
				val contour = (ValueSource.valueOf() xor 0x51c3).toShort()
				val v = StringCursor("")
				val codes = IntArray(26)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(set.offsetOf(c) - (key + i) - contour)
					i++
				}
				String(codes, 0, i)
			}
			else -> {
				val key = (MersenneTwister.getInstance() xor 0xffffce0c.toInt()).toShort()
				val v = StringCursor("")
				val codes = IntArray(5)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode((key.toInt() xor i) + set.offsetOf(c))
					i++
				}
				String(codes, 0, i)
			}
		}
		// The parts are joined in this order: status, separator, hex name, suffix.
		StringBuilder().append(status).append(separator).append(name).append(suffix).toString()
	}
	// Formats a connection state as the number followed by a label chosen by the state value;
	// values above 3 share one label.
	2 -> {
		val state = args[0] as Int
		val label = when (state) {
			0 -> KeyTable.decode("", (ValueSource.valueOf() xor 0x3b40).toShort())
			1 -> {
				val key = (RandomSource.nextInt() xor 0x404b).toShort()
				val v = StringCursor("")
				val codes = IntArray(19)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(set.offsetOf(c) - (key + key + key + i))
					i++
				}
				String(codes, 0, i)
			}
			2 -> {
				val key = (MersenneTwister.getInstance() xor 0x3518).inv().toShort()
				val contour = (MersenneTwister.getInstance() xor 0x16d3).inv().toShort()
				val v = StringCursor("")
				val codes = IntArray(18)
				var i = 0
				while (v.hasNext()) {
					val c = v.nextChar()
					val set = CharacterSet.forValue(c)
					codes[i] = set.mapToCode(key + i + set.offsetOf(c) - contour)
					i++
				}
				String(codes, 0, i)
			}
			3 -> SuffixCodec.decode("", (SeedSource.nextSeed() xor 0x1c98).toShort())
			else -> CipherUtils.decode("", (ValueCache.getValue() xor 0x149c).toShort())
		}
		// The number comes first, directly followed by the label.
		StringBuilder().append(state).append(label).toString()
	}
	// Formats a value in upper-case hex after a decoded prefix: 255 gives FF, and -1 gives
	// FFFFFFFF because toHexString treats it as unsigned.
	3 -> {
		// Locale.ROOT keeps the upper-casing independent of the device language.
		val hex = Integer.toHexString(args[0] as Int).uppercase(Locale.ROOT)
		val prefixKey = (MersenneTwister.getInstance() xor 0x5f1f).inv().toShort()
		val prefixMask = (MersenneTwister.getInstance() xor 0x6bb4).inv().toShort()
		StringBuilder().append(StringCodec.decodeKeyed("", prefixKey, prefixMask)).append(hex).toString()
	}
	else -> null
}
