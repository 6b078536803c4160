/*
 * Stands in for a BLE connection by answering calls with values held in its own fields. Most calls
 * wrap a field in Singles.just or a doubly nested Observables.just, and they note the UUID or
 * characteristic they were given. Only setupNotification with a characteristic and a mode changes
 * bytes, so it decides what later reads, notifications and indications return. requestMtu and
 * getMtu share mode, and readRssi reports count. Descriptor writes, long writes, queueing,
 * connection priority and connection-parameter updates throw UnsupportedOperationException.
 */
package app.ui

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Connection that answers every request from the GATT state it holds in memory.
 */
class GattOperation(
    var services: List<BluetoothGattService> = emptyList(),
    var serviceLookup: GattServiceLookup = GattServiceLookup(services),
    var uuid: UUID = UUID.randomUUID(),
    var characteristic: BluetoothGattCharacteristic = BluetoothGattCharacteristic(uuid, 0, 0),
    var bytes: ByteArray = byteArrayOf(),
    var count: Int = 0,
    var mode: Int = 0
) : BleConnection {

    override fun writeDescriptor(descriptor: BluetoothGattDescriptor, value: ByteArray): CompletableResult {
        // The exception is thrown at call time, before any result object exists, so callers get no
        // stream to subscribe to.
        throw UnsupportedOperationException("")
    }

    override fun createNewLongWriteBuilder(): LongWriteBuilder {
        throw UnsupportedOperationException("")
    }

    /**
     * The mode field serves as the MTU: it is 0 until requestMtu stores a value, e.g.
     * requestMtu(185) makes getMtu() return 185.
     */
    override fun getMtu(): Int = mode

    override fun writeDescriptor(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        descriptorUuid: UUID,
        value: ByteArray
    ): CompletableResult {
        throw UnsupportedOperationException("")
    }

    /**
     * count is never changed inside this class, so the RSSI stays whatever the constructor or a
     * caller assigned.
     */
    override fun readRssi(): SingleResult<Int> = Singles.just(count)

    /**
     * The requested size is stored and echoed unchanged, with no clamping or negotiation.
     */
    override fun requestMtu(mtu: Int): SingleResult<Int> {
        mode = mtu
        return Singles.just(mode)
    }

    /**
     * serviceLookup is built from services once, when the object is constructed, so assigning
     * services afterwards does not change what discovery returns.
     */
    override fun discoverServices(): SingleResult<GattServiceLookup> = Singles.just(serviceLookup)

    override fun setupNotification(
        characteristic: BluetoothGattCharacteristic,
        setupMode: NotificationMode
    ): ObservableStream<ObservableStream<ByteArray>> {
        this.characteristic = characteristic
        // A UUID string is 36 characters, so bytes becomes 36 UTF-8 bytes, and every later call
        // that returns bytes yields this array.
        val value = characteristic.uuid.toString().toByteArray(Charsets.UTF_8)
        bytes = value
        return Observables.just(Observables.just(value))
    }

    override fun readCharacteristic(characteristicUuid: UUID): SingleResult<ByteArray> {
        // The UUID is recorded, but the same bytes come back whichever characteristic is asked
        // for.
        uuid = characteristicUuid
        return Singles.just(bytes)
    }

    override fun setupNotification(characteristicUuid: UUID): ObservableStream<ObservableStream<ByteArray>> {
        uuid = characteristicUuid
        return Observables.just(Observables.just(bytes))
    }

    override fun setupNotification(
        characteristicUuid: UUID,
        setupMode: NotificationMode
    ): ObservableStream<ObservableStream<ByteArray>> {
        uuid = characteristicUuid
        return Observables.just(Observables.just(bytes))
    }

    override fun setupIndication(
        characteristic: BluetoothGattCharacteristic,
        setupMode: NotificationMode
    ): ObservableStream<ObservableStream<ByteArray>> {
        this.characteristic = characteristic
        // Unlike the mode-taking setupNotification overload, this stores the characteristic but
        // leaves bytes as it was.
        return Observables.just(Observables.just(bytes))
    }

    override fun <T> queue(operation: BleObservableFactory<T>, priority: ProgressLevel?): ObservableStream<T> {
        throw UnsupportedOperationException("")
    }

    override fun writeCharacteristic(
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ): SingleResult<ByteArray> {
        this.characteristic = characteristic
        // The written value is echoed but not stored in bytes, so a later read does not return it.
        return Singles.just(value)
    }

    override fun setupIndication(characteristicUuid: UUID): ObservableStream<ObservableStream<ByteArray>> {
        uuid = characteristicUuid
        return Observables.just(Observables.just(bytes))
    }

    override fun writeCharacteristic(characteristicUuid: UUID, value: ByteArray): SingleResult<ByteArray> {
        uuid = characteristicUuid
        return Singles.just(value)
    }

    /**
     * The timeout and unit are ignored, and the result matches the other discoverServices
     * overload.
     */
    override fun discoverServices(timeout: Long, timeUnit: TimeUnit): SingleResult<GattServiceLookup> =
        Singles.just(serviceLookup)

    override fun setupNotification(
        characteristic: BluetoothGattCharacteristic
    ): ObservableStream<ObservableStream<ByteArray>> {
        this.characteristic = characteristic
        return Observables.just(Observables.just(bytes))
    }

    override fun <T> queue(operation: BleObservableFactory<T>): ObservableStream<T> {
        throw UnsupportedOperationException("")
    }

    override fun observeConnectionParametersUpdates(): ObservableStream<ConnectionParameters> {
        throw UnsupportedOperationException("")
    }

    override fun setupIndication(
        characteristicUuid: UUID,
        setupMode: NotificationMode
    ): ObservableStream<ObservableStream<ByteArray>> {
        uuid = characteristicUuid
        return Observables.just(Observables.just(bytes))
    }

    override fun readDescriptor(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        descriptorUuid: UUID
    ): SingleResult<ByteArray> = Singles.just(bytes)

    override fun setupIndication(
        characteristic: BluetoothGattCharacteristic
    ): ObservableStream<ObservableStream<ByteArray>> {
        this.characteristic = characteristic
        return Observables.just(Observables.just(bytes))
    }

    @Deprecated(message = "")
    override fun getCharacteristic(characteristicUuid: UUID): SingleResult<BluetoothGattCharacteristic> {
        // A fresh characteristic with zero properties and permissions replaces the stored one on
        // each call.
        characteristic = BluetoothGattCharacteristic(characteristicUuid, 0, 0)
        return Singles.just(characteristic)
    }

    override fun requestConnectionPriority(
        connectionPriority: Int,
        delay: Long,
        timeUnit: TimeUnit
    ): CompletableResult {
        throw UnsupportedOperationException("")
    }

    override fun readCharacteristic(characteristic: BluetoothGattCharacteristic): SingleResult<ByteArray> {
        this.characteristic = characteristic
        return Singles.just(bytes)
    }

    /**
     * The descriptor argument is not used.
     */
    override fun readDescriptor(descriptor: BluetoothGattDescriptor): SingleResult<ByteArray> =
        Singles.just(bytes)
}
