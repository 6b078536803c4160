/*
 * Runs the Bluetooth LE link to one transmitter: it scans for advertisements, accepts one whose
 * manufacturer data carries a CRC16 of the known serial number and a supported product, connects,
 * and reports link events as TxEvent publications. The class is its own IBleManagerDelegate, so
 * BleManager callbacks (onFound, onConnect, onServicesDiscovered, onDisconnect, onBondStateChange,
 * onError, onStateChange) move it through scanning, connecting and reconnecting. Setting isActive
 * is the main switch, and setActiveState turns it into connect, disconnect, scan or stop-scan
 * depending on whether a bonded device is cached. The cache delegate holds shared state such as
 * the current device, serial number and app key metadata. Coroutine jobs hold the RSSI read and
 * the delayed reconnect after a disconnect.
 */
package com.fendaria.coresdk.transmitterG7

import android.content.Context
import android.location.LocationManager
import android.os.PowerManager
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.systemstate.txsessionstate.canConnect
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.blecommunication.BleManager
import com.fendaria.coresdk.blecommunication.BluetoothHelper
import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.PermissionHelper
import com.fendaria.coresdk.blecommunication.ScanResult
import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.fendaria.coresdk.blecommunication.protocol.IBleManager
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.blecommunication.util.log.LoggingApi
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.transmitterG7.auth.ITxAuthenticator
import com.fendaria.coresdk.transmitterG7.command.request.Disconnect
import com.fendaria.coresdk.transmitterG7.command.response.AdvertisingDataResponse
import com.fendaria.coresdk.transmitterG7.error.BluetoothAdapterStateException
import com.fendaria.coresdk.transmitterG7.error.ScannerAccessException
import com.fendaria.coresdk.transmitterG7.models.TxEvent
import com.fendaria.coresdk.transmitterG7.persistence.G7ControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.pubsub.ITxPublisher
import com.fendaria.coresdk.transmitterG7.query.ITxQueryExecutor
import com.fendaria.coresdk.transmitter.util.Crc16
import com.fendaria.coresdk.transmitterG7.util.LocationServicesHelper
import com.fendaria.coresdk.transmitterG7.util.getProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets

/**
 * Construction fails with IllegalArgumentException when the cached pairing code is blank. Property
 * initializers run in declaration order, so g7Profile and bleComLogger must stay above bleManager,
 * whose constructor receives them.
 */
@ExperimentalUnsignedTypes
class G7TxController(
    private val appContext: Context,
    private val coroutineScope: CoroutineScope,
    internal val controllerCacheDelegate: G7ControllerCacheDelegate,
    private val authenticator: ITxAuthenticator,
    private val queryExecutor: ITxQueryExecutor,
    private val eventPublisher: ITxPublisher,
    internal val developerLogger: IDeveloperLogger,
    private val supportedProducts: List<TxProduct>,
) : IG7TxController,
    IBleManagerDelegate
{
    companion object
    {
        const val TAG = ""
        const val WAKELOCK_TAG = ""

        // GATT status codes that isFailure treats as connection failures; a disconnect with one of
        // them switches to the short reconnect delay.
        const val GATT_ERROR = 133
        const val GATT_CONN_FAIL_ESTABLISH = 62
        const val GATT_CONN_TIMEOUT = 8
        const val GATT_CONN_LMP_TIMEOUT = 34

    }

    // Assigning a different value calls setActiveState only while the adapter is On. Assigning the
    // same value, or any value while the adapter is not On, only stores it, and onStateChange
    // applies it once the adapter reports On. A ScannerAccessException from setActiveState
    // propagates to whoever assigns.
    override var isActive: Boolean = false
        set(value)
        {
            val prevState = field

            field = value

            if (isActive != prevState)
            {
                if (bleManager.getBleAdapterState() == BleAdapterState.On)
                {
                    setActiveState(isActive)
                }
            }
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var g7Profile: G7Profile = G7Profile()

    // Timeout passed to wakeLock.acquire: 10 minutes, i.e. 600000 ms, so the lock expires on its
    // own even if terminate is never reached.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val wakeLockDuration: Long = TimeUnit.MINUTES.toMillis(10)

    // Resolves a method by reflection and invokes it on appContext to obtain the PowerManager. An
    // InvocationTargetException is unwrapped, so the caller sees the exception thrown by the
    // invoked method itself. The resulting lock is partial, keeping the CPU running while the
    // screen may be off.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val wakeLock: PowerManager.WakeLock = run {
        // The power manager is looked up reflectively by name
        val method = Class.forName("").getMethod("", Class.forName(""))
        val manager = try
        {
            method.isAccessible = true
            method.invoke(appContext, "")
        }
        catch (exception: InvocationTargetException)
        {
            throw exception.cause!!
        } as PowerManager
        manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG)
    }

    // Device addresses that onFound ignores before any product or hash check.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val scanBlacklist: ArrayList<String> = ArrayList()

    // Adapter that lets the BLE layer log through developerLogger, forwarding each level under
    // TAG.
    private val bleComLogger = object : LoggingApi()
    {
        override val tag: String
            get() = TAG

        override fun v(description: String)
        {
            developerLogger.v(tag, description)
        }

        override fun e(error: String)
        {
            developerLogger.e(tag, error)
        }

        override fun i(description: String)
        {
            developerLogger.i(tag, description)
        }

        override fun w(description: String)
        {
            developerLogger.w(tag, description)
        }

        override fun d(description: String)
        {
            developerLogger.d(tag, description)
        }
    }

    // Created with this controller as delegate. The setter registers the delegate again, so a
    // replacement manager still delivers its callbacks here.
    internal var bleManager: IBleManager = BleManager(
        appContext,
        g7Profile,
        this,
        bleComLogger
    )
        set(value)
        {
            field = value
            value.setDelegate(this)
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var communicationJob: Job? = null

    // Delay before the reconnect scheduled in onDisconnect. It starts at 0, onConnect sets it to
    // longDisconnectTimeoutMillis (1000 ms), and a failure status switches it to
    // shortDisconnectTimeoutMillis.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var disconnectTimeoutMillis: Long = 0L

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var shortDisconnectTimeoutMillis: Long = 0L
        private set

    // Pending delayed reconnect. onDisconnect cancels it before scheduling a new one, so at most
    // one is outstanding.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var onDisconnectJob: Job? = null

    //indicates the reconnectability of this TxController.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var shouldReconnect: Boolean = true

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val longDisconnectTimeoutMillis: Long = 1000

    // Read once at construction; init rejects a blank value.
    override val pairingCode: String = controllerCacheDelegate.txPairingCode

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var bluetoothHelper: BluetoothHelper = BluetoothHelper(appContext)

    // Created on first access. Its callbacks stop a running scan when location services turn off
    // and restart scanning when they turn on. init calls initialize only when BLE permissions are
    // granted; otherwise the helper is first created by a later access such as terminate or
    // onStateChange, and initialize is not called there.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val locationServicesHelper: LocationServicesHelper by lazy {
        LocationServicesHelper(appContext).apply {
            locationServicesTurnedOff = {
                if (bleManager.isScanning() && bluetoothHelper.isBluetoothAdapterOn)
                {
                    bleManager.stopScan()
                }
            }
            locationServicesTurnedOn = {
                restartScan()
            }
        }
    }

    init
    {
        if (pairingCode.isBlank())
        {
            throw IllegalArgumentException("")
        }

        if (PermissionHelper().hasBlePermissions(appContext))
        {
            locationServicesHelper.initialize()
        }
    }

    // Asks the manager to connect. BleException and IllegalStateException are logged and
    // swallowed, so a failed attempt does not reach the caller.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun connect(device: IBleDevice, autoConnect: Boolean)
    {
        try
        {
            developerLogger.i(
                TAG, "" + device.name + "" + device.address
            )

            bleManager.connect(device, autoConnect)
        }
        catch (exception: BleException)
        {
            developerLogger.e(TAG, "" + exception)
        }
        catch (exception: IllegalStateException)
        {
            developerLogger.e(TAG, "" + exception + "")
        }
    }

    // A null device counts as not bonded, which lets callers pass the cached device without a null
    // check.
    private fun isDeviceBonded(currentDevice: IBleDevice?): Boolean
    {
        return if (currentDevice != null) bleManager.isBonded(currentDevice) else false
    }

    private suspend fun readRssi(bleCommunication: IBleCommunication)
    {
        bleCommunication.readRemoteRssi { rssi ->
            developerLogger.i(TAG, "" + rssi)
        }
    }

    override val g7StaticInfo: G7StaticInfo?
        get() = queryExecutor.getStaticInfo()

    override val pendingCommands: List<G7UserCmdRequest>
        get() = queryExecutor.getPendingCommandRequests()

    // Prefers the cached serial number and falls back to the one in cached static info; the result
    // is null when neither exists.
    override val transmitterSN: String?
        get() = controllerCacheDelegate.txSerialNumber ?: controllerCacheDelegate.g7StaticInfo?.serialNumber

    // Reads as 0u when no offset is cached.
    override var transmitterTimeOffset: UInt
        get() = controllerCacheDelegate.transmitterTimeOffset ?: 0u
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        internal set(value)
        {
            controllerCacheDelegate.transmitterTimeOffset = value
        }

    override val isCalibrationPending: Boolean
        get() = queryExecutor.isCalibrationPending()

    override val isStopPending: Boolean
        get() = queryExecutor.isStopPending()

    // True only for the four GATT statuses in the companion. For example, status 133 returns true
    // and status 5 returns false.
    internal fun isFailure(status: Int): Boolean
    {
        return status == GATT_CONN_TIMEOUT ||
               status == GATT_CONN_FAIL_ESTABLISH ||
               status == GATT_CONN_LMP_TIMEOUT ||
               status == GATT_ERROR
    }

    // Decides whether an advertisement belongs to this controller's transmitter. Null data never
    // matches. While no serial number is known, any parsable advertisement is accepted, and
    // supportedProducts is not checked. Otherwise the advertised hash must equal the CRC16 of the
    // serial's UTF-8 bytes, compared as UInt. The product must also be in supportedProducts; an
    // unsupported product publishes UnsupportedProduct and returns false. A parse failure thrown
    // as IllegalStateException counts as no match.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun manufacturingDataMatchesTransmitter(data: ByteArray?, foundProduct: TxProduct): Boolean
    {
        if (data == null)
        {
            developerLogger.i(TAG, "")
            return false
        }

        try
        {
            val response = AdvertisingDataResponse(data)
            val transmitterHash = response.transmitterHash

            developerLogger.i(TAG, "" + transmitterHash + "" + response.typesOfDevicesInUse)

            val transmitterSN = transmitterSN
            if (transmitterSN.isNullOrEmpty())
            {
                return true
            }

            val crc = Crc16.calculate(transmitterSN.toByteArray(Charsets.UTF_8)).toUInt()
            if (transmitterHash.toUInt() != crc)
            {
                developerLogger.w(TAG, "" + crc + "" + transmitterHash)
                return false
            }

            developerLogger.i(TAG, "")

            if (supportedProducts.contains(foundProduct))
            {
                return true
            }

            developerLogger.e(TAG, "" + foundProduct)
            publishEvent(TxEvent.UnsupportedProduct(foundProduct, transmitterSN))
            return false
        }
        catch (exception: IllegalStateException)
        {
            developerLogger.e(TAG, "" + exception.message)
            return false
        }
    }

    // With a cached and bonded device, activating reconnects with autoConnect true, throwing
    // BluetoothAdapterStateException if the adapter is Off; deactivating stops scanning and
    // disconnects that device. Without one, activating starts an unfiltered scan and turns a
    // scanner IllegalStateException into ScannerAccessException, while deactivating only stops the
    // scan.
    internal fun setActiveState(isActive: Boolean)
    {
        if (controllerCacheDelegate.currentDevice != null && isDeviceBonded(controllerCacheDelegate.currentDevice))
        {
            if (isActive)
            {
                if (bleManager.getBleAdapterState() == BleAdapterState.Off)
                {
                    throw BluetoothAdapterStateException()
                }
                connect(controllerCacheDelegate.currentDevice!!, true)
                return
            }

            bleManager.stopScan()
            bleManager.disconnect(controllerCacheDelegate.currentDevice!!)
            return
        }

        if (isActive && pairingCode.isNotEmpty())
        {
            try
            {
                bleManager.startScan(null)
            }
            catch (exception: IllegalStateException)
            {
                developerLogger.w(TAG, "" + exception.message)
                throw ScannerAccessException()
            }
            return
        }

        bleManager.stopScan()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun publishEvent(event: TxEvent)
    {
        eventPublisher.tryPublish(event)
    }

    // Sends the Disconnect command only while the adapter is On and the link is connected. It goes
    // to the control point after authentication and to the authentication endpoint before it. BLE
    // and state errors are logged, not thrown.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun requestDisconnect(
        bleCommunication: IBleCommunication,
        completedAuthentication: Boolean = true
    ) {
        try
        {
            if (bleManager.getBleAdapterState() == BleAdapterState.On && bleCommunication.isConnected)
            {
                developerLogger.i(TAG, "")

                val endpoint: Endpoint =
                    if (completedAuthentication) g7Profile.controlPoint else g7Profile.authentication
                Disconnect(bleCommunication, endpoint).execute()
            }
        }
        catch (exception: BleException)
        {
            developerLogger.e(TAG, "" + exception.message)
        }
        catch (exception: IllegalStateException)
        {
            developerLogger.e(TAG, "" + exception.message)
        }
    }

    // Does nothing while the adapter is off. Otherwise it always stops the current scan, then
    // starts a fresh unfiltered scan only if the controller is active.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun restartScan()
    {
        if (bluetoothHelper.isBluetoothAdapterOn)
        {
            bleManager.stopScan()

            if (isActive)
            {
                startScan(null)
            }
        }
    }

    // Inactive controllers do nothing here. A bonded cached device is reconnected when
    // shouldReconnect allows it. Otherwise, unless a scan is already running, the cached device is
    // dropped so onFound can pick a new one, and scanning starts.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun scanOrReConnect()
    {
        if (isActive)
        {
            if (shouldReconnect && controllerCacheDelegate.currentDevice != null &&
                isDeviceBonded(controllerCacheDelegate.currentDevice))
            {
                connect(controllerCacheDelegate.currentDevice!!, true)
                return
            }

            if (!bleManager.isScanning())
            {
                controllerCacheDelegate.currentDevice = null
                startScan(null)
            }
        }
    }

    // Unlike setActiveState, a scanner IllegalStateException is only logged here and never reaches
    // the caller.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun startScan(deviceId: String?)
    {
        try
        {
            bleManager.startScan(deviceId)
        }
        catch (exception: IllegalStateException)
        {
            developerLogger.w(TAG, "" + exception)
        }
    }

    // isActive is cleared first so its setter can still stop scanning and disconnect through the
    // manager before bleManager.terminate shuts it down. The wake lock is released only if held,
    // because releasing an unheld wake lock throws.
    override fun terminate()
    {
        developerLogger.i(TAG, "")

        isActive = false

        communicationJob?.cancel()

        bleManager.terminate()

        locationServicesHelper.terminate()

        if (wakeLock.isHeld)
        {
            wakeLock.release()
            developerLogger.i(TAG, "")
        }
    }

    /*
     * Central Delegates
     */
    override fun onBondStateChange(
        device: IBleDevice,
        state: BleBondState,
        previousState: BleBondState
    ) {
        developerLogger.i(TAG, "" + device.name + "" + state + "" + previousState)

        // Only bond changes for the cached device are handled. With no cached device, the address
        // is compared against null and never matches, so the event is ignored.
        if (device.address.equals(controllerCacheDelegate.currentDevice?.address))
        {
            publishEvent(TxEvent.BondStateChange(state))

            if (state == BleBondState.None)
            {
                // A drop from Bonding to None is handled apart from losing an existing bond: it
                // returns without clearing keys or reconnecting, and only logs whether the
                // communication job is still running.
                if (previousState == BleBondState.Bonding)
                {
                    developerLogger.i(TAG, "")

                    val job = communicationJob
                    if (job != null && !job.isCompleted)
                    {
                        developerLogger.i(TAG, "")
                    }
                    return
                }

                // Losing an established bond invalidates the app key metadata and closes the GATT
                // handle before scanOrReConnect runs.
                controllerCacheDelegate.appKeyMetadata = null
                bleManager.closeAndClearGatt()
                scanOrReConnect()
            }
        }
    }

    // Restores the long reconnect delay for the next disconnect. Reconnecting is allowed only if
    // the cached device is bonded and the controller is active at the moment of connection.
    override fun onConnect(device: IBleDevice)
    {
        developerLogger.i(TAG, "")

        publishEvent(TxEvent.Connected)

        disconnectTimeoutMillis = longDisconnectTimeoutMillis

        shouldReconnect = isDeviceBonded(controllerCacheDelegate.currentDevice) && isActive
    }

    override fun onDisconnect(device: IBleDevice, status: Int)
    {
        // Status 5 additionally publishes a TransmitterLostBondKey authentication error; every
        // disconnect then publishes Disconnected with its status.
        if (status == 5)
        {
            developerLogger.w(TAG, "" + status)
            publishEvent(
                TxEvent.AuthenticationError(
                    G7AuthenticationError.TransmitterLostBondKey(device.name),
                    transmitterSN
                )
            )
        }

        developerLogger.i(TAG, "")

        publishEvent(TxEvent.Disconnected(G7CommunicationError.Disconnected(status)))

        // App key metadata is kept only while the cached device is still bonded.
        if (!isDeviceBonded(controllerCacheDelegate.currentDevice))
        {
            controllerCacheDelegate.appKeyMetadata = null
        }

        // For example, status 62 selects shortDisconnectTimeoutMillis, while a non-failure status
        // keeps the delay onConnect set.
        if (isFailure(status))
        {
            disconnectTimeoutMillis = shortDisconnectTimeoutMillis
            developerLogger.w(TAG, "" + status)
        }

        // Cancels the work running inside the communication job without cancelling the job itself.
        communicationJob?.let { job ->
            developerLogger.i(TAG, "" + job.isActive + "")

            if (job.isActive)
            {
                job.cancelChildren()
            }
        }

        onDisconnectJob?.cancel()

        // The replaced reconnect job means rapid disconnects lead to a single scanOrReConnect, run
        // after the delay in force at this call.
        onDisconnectJob = coroutineScope.launch(CoroutineContextName("")) {
            delay(disconnectTimeoutMillis)
            scanOrReConnect()
        }
    }

    override fun onError(errorState: ErrorState)
    {
        developerLogger.i(TAG, "")

        // Maps the BLE error to a communication error. Both adapter-off and missing-service map to
        // NotConnected, and unlisted states map to Unknown.
        val error: G7CommunicationError = when (errorState)
        {
            ErrorState.Timeout -> G7CommunicationError.Timeout
            ErrorState.Configuration -> G7CommunicationError.Configuration
            ErrorState.AdapterStateOff,
            ErrorState.BluetoothServiceNotAvailable -> G7CommunicationError.NotConnected
            ErrorState.ScanFailedAlreadyStarted -> G7CommunicationError.AlreadyStarted
            ErrorState.UnexpectedBleState -> G7CommunicationError.UnexpectedBleState
            ErrorState.ScanFailedAppRegistrationFailed -> G7CommunicationError.RegistrationFailed
            ErrorState.ScanFailedFeatureUnsupported -> G7CommunicationError.NotSupported
            else -> G7CommunicationError.Unknown
        }

        publishEvent(TxEvent.CommunicationError(error))

        // For adapter-off and missing-service, no recovery happens here; onStateChange reapplies
        // the state when the adapter reports On. Otherwise a cached device is treated as
        // disconnected, with the error's value as status, so it gets the same delay and reconnect.
        // Without a cached device, the scan is restarted.
        if (errorState != ErrorState.AdapterStateOff && errorState != ErrorState.BluetoothServiceNotAvailable)
        {
            val currentDevice = controllerCacheDelegate.currentDevice
            if (currentDevice != null)
            {
                onDisconnect(currentDevice, error.value)
                return
            }
            restartScan()
        }
    }

    override fun onFound(scanResult: ScanResult)
    {
        val device = scanResult.device
        // Filters each result in order: unnamed devices are dropped without logging, then
        // blacklisted addresses, then results arriving after scanning stopped. DeviceFound is
        // published for the rest, even if the product checks below reject them.
        val name = device.name ?: return

        if (device.address in scanBlacklist)
        {
            developerLogger.i(TAG, "" + name + "")
            return
        }

        if (!bleManager.isScanning())
        {
            developerLogger.i(TAG, "" + name)
            return
        }

        publishEvent(TxEvent.DeviceFound(scanResult))

        val productType = scanResult.getProductType()
        if (productType == null)
        {
            developerLogger.i(TAG, "" + name)
            return
        }

        if (!productType.canConnect)
        {
            developerLogger.i(TAG, "" + productType)
            return
        }

        // On a match the scan stops first, so later results fail the isScanning check and no
        // second device is chosen. The device is then cached and connected directly with
        // autoConnect false, unlike the autoConnect reconnects to a bonded device.
        if (manufacturingDataMatchesTransmitter(scanResult.manufacturingData, productType))
        {
            bleManager.stopScan()

            developerLogger.i(TAG, "" + name + "" + device.address + "")
            developerLogger.v(TAG, "")

            controllerCacheDelegate.currentDevice = G7BleDevice(device.name, device.address)

            connect(device, false)
        }
    }

    // Holds a partial wake lock for up to wakeLockDuration and starts the communication job, which
    // reads RSSI; onDisconnect cancels that job's children.
    override fun onServicesDiscovered(bleCommunication: IBleCommunication)
    {
        wakeLock.acquire(wakeLockDuration)

        developerLogger.i(TAG, "" + wakeLockDuration + "")

        communicationJob = coroutineScope.launch(CoroutineContextName("")) {
            readRssi(bleCommunication)
        }
    }

    // Publishes every adapter change. On On, if a scan is running and the location provider
    // checked here is disabled, nothing more happens. Otherwise isActive is reapplied, and scanner
    // and adapter exceptions are logged instead of being thrown from the callback.
    override fun onStateChange(state: BleAdapterState)
    {
        developerLogger.i(TAG, "" + state)

        publishEvent(TxEvent.CentralStatusChange(state))

        if (state == BleAdapterState.On)
        {
            if (bleManager.isScanning())
            {
                val manager: LocationManager = locationServicesHelper.locationManager
                if (!manager.isProviderEnabled(""))
                {
                    return
                }
            }

            try
            {
                setActiveState(isActive)
            }
            catch (exception: ScannerAccessException)
            {
                developerLogger.e(TAG, "" + exception.message)
            }
            catch (exception: BluetoothAdapterStateException)
            {
                developerLogger.e(TAG, "" + exception.message)
            }
        }
    }
}
