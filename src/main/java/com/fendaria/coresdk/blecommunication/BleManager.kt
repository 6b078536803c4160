package com.fendaria.coresdk.blecommunication

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.ParcelUuid
import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.fendaria.coresdk.blecommunication.protocol.IBleManager
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.blecommunication.protocol.IBleProfile
import com.fendaria.coresdk.blecommunication.util.log.LoggingApi
import java.util.concurrent.ConcurrentHashMap

/**
 * The phone side of BLE for a transmitter [profile]: scans for the device, connects to it over GATT
 * ([GattConnection]) and reports adapter, bond, scan and connection events to [delegate].
 */
@SuppressLint("MissingPermission")
class BleManager @JvmOverloads constructor(
    private val appContext: Context,
    override val profile: IBleProfile,
    delegate: IBleManagerDelegate,
    private val logger: LoggingApi,
    private val pairingPinStrategy: PairingPinStrategy = PairingPinStrategy.NoPin,
) : IBleManager {

    override var delegate: IBleManagerDelegate = delegate

    /** A device as the scanner or the system names it. */
    internal data class Device(override val name: String?, override val address: String?) : IBleDevice

    private val adapter: BluetoothAdapter?
        get() = appContext.getSystemService(BluetoothManager::class.java)?.adapter

    private val connections = ConcurrentHashMap<String, GattConnection>()

    @Volatile
    private var scanning = false

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: android.bluetooth.le.ScanResult) {
            val records = result.scanRecord?.manufacturerSpecificData
            val manufacturingData = if (records != null && records.size() > 0) records.valueAt(0) else null
            delegate.onFound(ScanResult(Device(result.device.name, result.device.address), result.rssi, manufacturingData))
        }

        override fun onScanFailed(errorCode: Int) {
            scanning = false
            logger.e(hexName(errorCode))
            delegate.onError(
                when (errorCode) {
                    SCAN_FAILED_ALREADY_STARTED -> ErrorState.ScanFailedAlreadyStarted
                    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> ErrorState.ScanFailedAppRegistrationFailed
                    SCAN_FAILED_FEATURE_UNSUPPORTED -> ErrorState.ScanFailedFeatureUnsupported
                    else -> ErrorState.UnexpectedBleState
                }
            )
        }
    }

    private val adapterStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> delegate.onStateChange(BleAdapterState.On)
                BluetoothAdapter.STATE_OFF -> {
                    scanning = false
                    delegate.onStateChange(BleAdapterState.Off)
                }
            }
        }
    }

    private val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            @Suppress("DEPRECATION")
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
            val state = bondState(intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE))
            val previous = bondState(intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE))
            val connection = connections[device.address]
            connection?.onBondStateChange(state)
            delegate.onBondStateChange(connection?.device ?: Device(device.name, device.address), state, previous)
        }
    }

    /** Answers the system's pairing request with the PIN the transmitter code set, when the app sets it itself. */
    private val pairingRequestReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (pairingPinStrategy != PairingPinStrategy.AutoSetPin) return
            @Suppress("DEPRECATION")
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
            val pin = connections[device.address]?.autoSetPinCode ?: return
            if (device.setPin(pin.toByteArray(Charsets.UTF_8))) {
                abortBroadcast()
            }
        }
    }

    init {
        appContext.registerReceiver(adapterStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        appContext.registerReceiver(bondStateReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        appContext.registerReceiver(
            pairingRequestReceiver,
            IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST).apply { priority = IntentFilter.SYSTEM_HIGH_PRIORITY - 1 }
        )
    }

    private fun bondState(state: Int): BleBondState = when (state) {
        BluetoothDevice.BOND_BONDED -> BleBondState.Bonded
        BluetoothDevice.BOND_BONDING -> BleBondState.Bonding
        else -> BleBondState.None
    }

    private fun remoteDevice(device: IBleDevice): BluetoothDevice {
        val adapter = adapter ?: throw IllegalStateException(ErrorState.BluetoothServiceNotAvailable.toString())
        val address = device.address ?: throw BleException(ErrorState.Configuration.toString())
        return adapter.getRemoteDevice(address)
    }

    override fun connect(device: IBleDevice, autoConnect: Boolean) {
        if (bleAdapterState == BleAdapterState.Off) throw BleException(ErrorState.AdapterStateOff.toString())
        val remote = remoteDevice(device)
        connections.remove(remote.address)?.close()
        val connection = GattConnection(appContext, remote, device, { delegate }, logger)
        connections[remote.address] = connection
        connection.gatt = remote.connectGatt(appContext, autoConnect, connection, BluetoothDevice.TRANSPORT_LE)
            ?: throw BleException(ErrorState.UnexpectedBleState.toString())
    }

    override fun disconnect(device: IBleDevice) {
        val address = device.address ?: return
        connections[address]?.gatt?.disconnect()
    }

    override fun isBonded(device: IBleDevice): Boolean =
        try {
            remoteDevice(device).bondState == BluetoothDevice.BOND_BONDED
        } catch (e: IllegalStateException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        } catch (e: BleException) {
            false
        }

    override fun bleCommunication(device: IBleDevice): IBleCommunication? = device.address?.let { connections[it] }

    override fun startScan(deviceId: String?) {
        val adapter = adapter ?: throw IllegalStateException(ErrorState.BluetoothServiceNotAvailable.toString())
        if (!adapter.isEnabled) throw IllegalStateException(ErrorState.AdapterStateOff.toString())
        val scanner = adapter.bluetoothLeScanner ?: throw IllegalStateException(ErrorState.UnexpectedBleState.toString())
        if (scanning) scanner.stopScan(scanCallback)
        val filter = ScanFilter.Builder().apply {
            try {
                setServiceUuid(ParcelUuid.fromString(profile.advertisingService))
            } catch (e: IllegalArgumentException) {
                logger.w(e.toString())
            }
            if (deviceId != null) setDeviceName(deviceId)
        }.build()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(listOf(filter), settings, scanCallback)
        scanning = true
    }

    override fun stopScan() {
        if (!scanning) return
        scanning = false
        val adapter = adapter ?: return
        if (adapter.isEnabled) {
            adapter.bluetoothLeScanner?.stopScan(scanCallback)
        }
    }

    override val bleAdapterState: BleAdapterState
        get() = if (adapter?.isEnabled == true) BleAdapterState.On else BleAdapterState.Off

    override fun isScanning(): Boolean = scanning

    override fun terminate() {
        stopScan()
        closeAndClearGatt()
        listOf(adapterStateReceiver, bondStateReceiver, pairingRequestReceiver).forEach {
            try {
                appContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // not registered (terminated before)
            }
        }
    }

    override fun closeAndClearGatt() {
        connections.values.forEach { it.close() }
        connections.clear()
    }
}
