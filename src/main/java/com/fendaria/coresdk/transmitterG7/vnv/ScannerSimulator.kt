package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.systemstate.txsessionstate.advertisingPrefix
import com.fendaria.coresdk.blecommunication.ScanResult
import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.G7BleDevice

import kotlin.random.Random

/**
 * A testing utility for simulating the scanning process and generating fake advertisement data for testing purposes.
 * This class mimics the behavior of a real transmitter scanner by emitting simulated [ScanResult] objects.
 */
class ScannerSimulator(private val targetAdvertisingPrefix: String,
                       private val serialNumber: String?,
                       private val onScanResult: (ScanResult) -> Unit,
                       private val developerLogger: IDeveloperLogger) {

    private var isScanning = false

    companion object {
        private val TAG = ""
        internal val advertisementResponse = byteArrayOf()
    }

    fun setScanning(isScanning: Boolean) {
        this.isScanning = isScanning
    }

    /**
     * Starts the scan simulation. The scanner emits one [ScanResult] with a simulated BLE device,
     * a random RSSI and empty advertisement data to the [onScanResult] callback.
     */
    fun startScan(deviceId: String?) {
        developerLogger.d(TAG, "")
        isScanning = true
        onScanResult(
            ScanResult(
                createRandomBleDevice(deviceId, targetAdvertisingPrefix),
                (-100..0).random(),
                advertisementResponse,
            )
        )
    }

    fun stopScan() {
        isScanning = false
    }

    /**
     * Generates a fake BLE device whose name is the advertising prefix followed by two random characters.
     * A random MAC address is used when no device id is given.
     *
     * @return A [G7BleDevice] instance representing a fake BLE peripheral.
     */
    fun createRandomBleDevice(deviceId: String?, advertisingPrefix: String = TxProduct.G7.advertisingPrefix) : IBleDevice {
        val peripheralIdentifier = deviceId ?: generateRandomMacAddress()
        return G7BleDevice("${advertisingPrefix}${randomString(2)}", peripheralIdentifier)
    }

    /**
     * Generates a random 6-byte MAC address in uppercase format.
     *
     * @return A simulated MAC address as a string.
     */
    fun generateRandomMacAddress(): String = (1..6).map {
        Random.nextInt(0, 256).toString(16).padStart(2, '0')
    }.joinToString("").uppercase()

    /**
     * Indicates whether the scanner is currently scanning.
     */
    fun isScanning() = isScanning

    /**
     * Generates a random string by selecting characters from the given pool, alphanumeric characters by default.
     */
    fun randomString(length: Int, allowedChars: List<Char>? = null): String {
        val characters = allowedChars ?: (('A'..'Z') + ('a'..'z') + ('0'..'9'))
        return (1..length).map { characters.random() }.joinToString("")
    }
}
