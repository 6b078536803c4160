package com.fendaria.coresdk.transmitter

import android.os.PowerManager
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BluetoothHelper
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.blecommunication.SubscriptionType
import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.fendaria.coresdk.blecommunication.protocol.IBleManager
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.auth.AuthBondStrategy
import com.fendaria.coresdk.transmitter.auth.Authentication
import com.fendaria.coresdk.transmitter.command.CommandQueue
import com.fendaria.coresdk.transmitter.command.G6CommandHelper
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.StreamException
import com.fendaria.coresdk.transmitter.command.StreamingService
import com.fendaria.coresdk.transmitter.command.TxOpcode
import com.fendaria.coresdk.transmitter.command.TxTimeResponse
import com.fendaria.coresdk.transmitter.command.UserCommand
import com.fendaria.coresdk.transmitter.command.versionString
import com.fendaria.coresdk.transmitterG7.error.BluetoothAdapterStateException
import com.fendaria.coresdk.transmitterG7.error.ScannerAccessException
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac6u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u871u1acd
import com.fendaria.sdkutils.reflect.u872u1ada
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedReceiveChannelException

@ExperimentalUnsignedTypes
class G6TxController(val cacheDelegate: G6TxControllerCacheDelegate
                     , val configuration: G6Configuration
                     , val systemTimeProtocol: SystemTimeProtocol
                     , private val delegate: G6Delegate
                     , private var userCommandDelegate: G6UserCommandDelegate
                     , val developerLogger: IDeveloperLogger
                     , val pairingPinStrategy: PairingPinStrategy
                     , protected var profile: G6Profile
                     , var authentication: Authentication
                     , private val wakeLockTimeoutMillis: Long
                     , private val wakeLock: PowerManager.WakeLock
                     , bleManager: IBleManager
                     , private val retryDelayMillis: Long
                     , private val maxRetryMillis: Long
                     , private val batteryInfoIntervalSeconds: Long
                     , private val commandQueue: CommandQueue
                     , var bluetoothHelper: BluetoothHelper
                     , private var streamingService: StreamingService
                     , var commandHelper: G6CommandHelper) : IBleManagerDelegate, CoroutineScope {

    private var keepAliveMillis: Long = 0

    // Switching the active state only takes effect while the adapter is on.
    private var isActive: Boolean = false
        set(value) {
            val wasActive = field
            field = value
            if (value != wasActive && bleManager.getBleAdapterState() == BleAdapterState.On) {
                setActiveState(field)
            }
        }

    private var scanJob: Job? = null

    private var job: Job? = null

    var bleManager: IBleManager = bleManager
        set(value) {
            field = value
            value.setDelegate(this)
        }

    private var reconnectToBondedDevice: Boolean = false

    private var delayMillis: Long = retryDelayMillis

    private var transmitterId: String = ""

    private suspend fun performQuery(communication: IBleCommunication) {
        val tag = _u1ad5u1acd.`_᫊_6`("", (_u866_6.`ࡡ`() xor 0x48a9).toShort())
        try {
            authentication.keyExchange(communication, systemTimeProtocol)
            communication.subscribe(profile.controlPoint)
            communication.subscribe(profile.exchangeVariable, SubscriptionType.Notifications)
            if (cacheDelegate.g6StaticInfo == null) {
                val staticInfo = readTxStaticInfo()
                val staticInfoPrefix = u871u1acd.`_᫙`("",
                        (_u1acfu1ada.`ࡡ`() xor 0x3d7b).toShort(),
                        (_u1acfu1ada.`ࡡ`() xor 0x876).toShort())
                developerLogger.v(tag, "$staticInfoPrefix$staticInfo")
            }
            var txTime = readTxTime()
            // Offset between the phone clock and the transmitter clock in seconds, never negative.
            val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(systemTimeProtocol.date().time)
            val transmitterSeconds = txTime.txTimeSeconds.toLong()
            val timeOffsetSeconds = if (nowSeconds > transmitterSeconds) nowSeconds - transmitterSeconds else 0L
            if (!commandQueue.getClientCommands().isEmpty()) {
                commandQueue.process(communication, profile.controlPoint, timeOffsetSeconds)
                saveClientCommands()
                txTime = readTxTime()
            }
            cacheDelegate.timeOffsetSeconds = timeOffsetSeconds.toUInt()
            cacheDelegate.sessionStartTime = txTime.sessionSignature

            var reading: G6Reading? = null
            val egv = commandHelper.getEgv()
            if (egv != null) {
                reading = G6Reading(egv, txTime)
                delegate.onCgmData(reading)
            }
            val bounds = commandHelper.getBounds()
            if (bounds != null) {
                delegate.onCalibrationBounds(G6CalibrationBounds(bounds))
            }
            val streamedData = if (egv == null) null else streamingService.download(reading!!, communication, profile)
            if (streamedData != null) {
                val (backfill, diagnostics) = streamedData
                if (backfill.isNotEmpty()) {
                    delegate.onBackfillData(backfill)
                }
                if (diagnostics.isNotEmpty()) {
                    delegate.onDiagnosticData(diagnostics)
                }
            }

            // Battery status is read at most once per interval of transmitter time.
            val lastBatteryInfoDownloadTime = cacheDelegate.lastBatteryInfoDownloadTime
            if (lastBatteryInfoDownloadTime == null
                    || lastBatteryInfoDownloadTime + batteryInfoIntervalSeconds <= txTime.txTimeSeconds.toLong()) {
                val batteryInfo = commandHelper.getBatteryStatus()
                cacheDelegate.lastBatteryInfoDownloadTime = txTime.txTimeSeconds.toLong()
                batteryInfo?.toG6BatteryStatus()?.let { delegate.onBatteryStatus(it) }
            }
        } catch (e: TxStatusError) {
            if (e.status != G6TransmitterStatusCode.LowBattery.opcode
                    && e.status != G6TransmitterStatusCode.Normal.opcode
                    && configuration.shouldDownloadPrivateData
                    && cacheDelegate.isEncryptionInfoDownloaded
                    && cacheDelegate.isManifestInfoDownloaded) {
                val diagnostic = downloadPrivateData(communication)
                if (diagnostic != null) {
                    delegate.onDiagnosticData(listOf(diagnostic))
                }
            }
        } catch (e: Exception) {
            val message = e.message
            val stackTrace = e.printStackTrace()
            val messagePrefix = run {
                val key = (_u1add_.`ࡡ`() xor 0x651).inv().toShort().toInt()
                val step = (_u1add_.`ࡡ`() xor 0xffff8190.toInt()).toShort().toInt()
                val table = ___15.`ࡡ`
                val codes = IntArray(18)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    val mask = table[index % table.size].toInt()
                    codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(point) - (mask xor (index * step + key)))
                    index++
                }
                String(codes, 0, index)
            }
            val separator = _u1acfu1acd.`_᫁_6`("", (_u1ad6.`ࡡ`() xor 0x5aef).toShort())
            developerLogger.e(tag, "$messagePrefix$message$separator$stackTrace")
            when (e) {
                is StreamException -> delegate.onCommunicationError(G6CommunicationError.Streaming)
                is CancellationException -> {
                    val cancelledMessage = run {
                        val key = (_u1ad6.`ࡡ`() xor 0x3d48).toShort().toInt()
                        val offset = (_u1ad6.`ࡡ`() xor 0x67a7).toShort().toInt()
                        val codes = IntArray(39)
                        val reader = u868u861("")
                        var index = 0
                        while (reader.`ࡳ`()) {
                            val point = reader.`_ᫎ`()
                            val glyph = _u1ac9__2.___58(point)
                            codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(point) - (key + index) - offset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    developerLogger.i(tag, cancelledMessage)
                }
                is ClosedReceiveChannelException -> {
                    developerLogger.i(tag, ___15.`ࡡ`("", (_u1ac1u866.`ࡡ`() xor 0x2438).toShort()))
                }
                is BleException -> {
                    val bleMessage = e.message
                    if (bleMessage != null && bleMessage.contains(ErrorState.Timeout.toString())) {
                        delegate.onCommunicationError(G6CommunicationError.Timeout)
                    } else {
                        delegate.onCommunicationError(G6CommunicationError.Unknown)
                    }
                }
                else -> delegate.onCommunicationError(G6CommunicationError.Unknown)
            }
        } finally {
            requestDisconnect(communication)
        }
    }

    fun reconnect() {
        if (isActive) {
            if (reconnectToBondedDevice && cacheDelegate.currentDevice != null
                    && isBondedDevice(cacheDelegate.currentDevice)) {
                connect(cacheDelegate.currentDevice!!, true)
            } else if (!bleManager.isScanning()) {
                cacheDelegate.currentDevice = null
                startScan(generateAdvertisedName(transmitterId))
            }
        }
    }

    internal fun setActiveState(active: Boolean) {
        if (cacheDelegate.currentDevice != null && isBondedDevice(cacheDelegate.currentDevice)) {
            if (active) {
                if (bleManager.getBleAdapterState() == BleAdapterState.Off) {
                    throw BluetoothAdapterStateException()
                }
                connect(cacheDelegate.currentDevice!!, true)
            } else {
                bleManager.disconnect(cacheDelegate.currentDevice!!)
            }
        } else if (active) {
            try {
                bleManager.startScan(generateAdvertisedName(transmitterId))
            } catch (e: IllegalStateException) {
                throw ScannerAccessException()
            }
        } else {
            bleManager.stopScan()
        }
    }

    fun startSensor(utcCode: SensorCode, commandType: UserCommand.CommandType?) {
        val currentTime = systemTimeProtocol.date().time
        queueUserCommand(UserCommand.StartSensor(currentTime, commandType, utcCode))
    }

    fun stopSensor() {
        cacheDelegate.setPrivateDataDownloadFlag(true)
        val currentTime = systemTimeProtocol.date().time
        queueUserCommand(UserCommand.StopSensor(currentTime))
    }

    fun terminate() {
        val message = run {
            val key = (_u1ac1u866.`ࡡ`() xor 0x6b4a).toShort().toInt()
            val codes = IntArray(19)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val point = reader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(point)
                codes[index] = glyph.`_ᫀ_6`((key xor index) + glyph.`ࡨ`(point))
                index++
            }
            String(codes, 0, index)
        }
        val tag = _u1ad6u1acd.`_᫝_6`("",
                (_u1ad8u1ada.`ࡡ`() xor 0x1555).toShort(),
                (_u1ad8u1ada.`ࡡ`() xor 0x4928).toShort())
        developerLogger.i(tag, message)
        job?.cancel()
        bleManager.terminate()
        locationServicesHelper.terminate()
        if (wakeLock.isHeld) {
            wakeLock.release()
            val releasedMessage = run {
                val key = (u872u1ada.`ࡡ`() xor 0x7b98).toShort().toInt()
                val step = (u872u1ada.`ࡡ`() xor 0x33e1).toShort().toInt()
                val table = ___15.`ࡡ`
                val codes = IntArray(17)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    val mask = table[index % table.size].toInt()
                    codes[index] = glyph.`_ᫀ_6`((mask xor (key + key + index * step)) + glyph.`ࡨ`(point))
                    index++
                }
                String(codes, 0, index)
            }
            developerLogger.i(tag, releasedMessage)
        }
    }

//************************************
//              GENERAL BLE
//************************************

    private fun connect(device: IBleDevice, autoConnect: Boolean) {
        val tag = run {
            val key = (_u1ad8u1ada.`ࡡ`() xor 0x6301).toShort().toInt()
            val codes = IntArray(28)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val point = reader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(point)
                codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(point) - (key + index))
                index++
            }
            String(codes, 0, index)
        }
        try {
            val name = device.name
            val address = device.address
            val namePrefix = u860u1acd.`_ᪿ_6`("",
                    (_u1ad8u1ada.`ࡡ`() xor 0x1983).toShort(),
                    (_u1ad8u1ada.`ࡡ`() xor 0x11f9).toShort())
            val addressPrefix = _u1ac6u1acd.`_ᫎ`("", (_u1ac1u866.`ࡡ`() xor 0x5fad).toShort())
            developerLogger.i(tag, "$namePrefix$name$addressPrefix$address")
            bleManager.connect(device, autoConnect)
        } catch (e: BleException) {
            val errorPrefix = run {
                val key = (_u1ac1u866.`ࡡ`() xor 0x3423).toShort().toInt()
                val offset = (_u1ac1u866.`ࡡ`() xor 0x4855).toShort().toInt()
                val codes = IntArray(51)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    codes[index] = glyph.`_ᫀ_6`(key + index + glyph.`ࡨ`(point) - offset)
                    index++
                }
                String(codes, 0, index)
            }
            developerLogger.e(tag, "$errorPrefix$e")
        } catch (e: IllegalStateException) {
            val errorPrefix = run {
                val key = (u861_.`ࡡ`() xor 0xffff8f71.toInt()).toShort().toInt()
                val codes = IntArray(48)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    codes[index] = glyph.`_ᫀ_6`(key + index + glyph.`ࡨ`(point))
                    index++
                }
                String(codes, 0, index)
            }
            developerLogger.e(tag, "$errorPrefix$e")
        }
    }

    private suspend fun downloadPrivateData(communication: IBleCommunication): G6Diagnostic? {
        try {
            return streamingService.downloadPrivateData(communication = communication, profile = profile)
        } catch (e: Exception) {
            val message = e.message
            val stackTrace = e.printStackTrace()
            val messagePrefix = ___15.___58("", (u872u1ada.`ࡡ`() xor 0xedd).toShort())
            val separator = run {
                val key = (u872u1ada.`ࡡ`() xor 0x46f).toShort().toInt()
                val offset = (u872u1ada.`ࡡ`() xor 0x2cb).toShort().toInt()
                val codes = IntArray(4)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val point = reader.`_ᫎ`()
                    val glyph = _u1ac9__2.___58(point)
                    codes[index] = glyph.`_ᫀ_6`(key + index + glyph.`ࡨ`(point) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            val errorMessage = "$messagePrefix$message$separator$stackTrace"
            val tag = _u1ac1u1acd.`ࡳ`("", (_u1acfu1ada.`ࡡ`() xor 0x7f9e).toShort())
            developerLogger.e(tag, errorMessage)
            delegate.onCommunicationError(G6CommunicationError.Streaming)
            return null
        }
    }

    private fun authBondStrategy(): AuthBondStrategy {
        return when (pairingPinStrategy) {
            PairingPinStrategy.AutoSetPin -> AuthBondStrategy.AppKeyPINNoUserInteraction
            PairingPinStrategy.NoPin -> AuthBondStrategy.Default
        }
    }

    private fun isBondedDevice(device: IBleDevice?): Boolean {
        return if (device != null) bleManager.isBonded(device) else false
    }

    private fun saveClientCommands() {
        cacheDelegate.setG6ClientCommands(commandQueue.getClientCommands())
    }

    private suspend fun readRssi(communication: IBleCommunication) {
        communication.readRemoteRssi { rssi -> delegate.onReadRssi(rssi) }
    }

    private suspend fun readTxStaticInfo(): G6StaticInfo {
        val version = checkNotNull(commandHelper.getTxVersion()) {
            _u1acd_3.___62("", (u872u1ada.`ࡡ`() xor 0x49e8).toShort())
        }
        val extendedVersion = checkNotNull(commandHelper.getTxExtendedVersion()) {
            u871u1acd.`_᫙`("",
                    (u861_.`ࡡ`() xor 0xf89).inv().toShort(),
                    (u861_.`ࡡ`() xor 0xffffafcd.toInt()).toShort())
        }
        // The transmitter reports these durations in days.
        val secondsPerDay = TimeUnit.DAYS.toSeconds(1L)
        val staticInfo = G6StaticInfo(
                version.versionString(),
                version.swNumber,
                (version.maxRuntimeDays.toLong() * secondsPerDay).toUInt(),
                (version.maxStorageTimeDays.toLong() * secondsPerDay).toUInt(),
                (version.storageModeDays.toLong() * secondsPerDay).toUInt(),
                (extendedVersion.sessionLength.toLong() * secondsPerDay).toUInt(),
                extendedVersion.warmUpLength.toUInt(),
                version.apiVersion.toUInt())
        cacheDelegate.g6StaticInfo = staticInfo
        val message = _u1ad5u1acd.`_᫊_6`("", (_u1ac1u866.`ࡡ`() xor 0x39f8).toShort()) + version.versionString()
        val tag = run {
            val key = (_u1add_.`ࡡ`() xor 0x7a1e).inv().toShort().toInt()
            val step = (_u1add_.`ࡡ`() xor 0x59bf).inv().toShort().toInt()
            val codes = IntArray(28)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val point = reader.`_ᫎ`()
                val glyph = _u1ac9__2.___58(point)
                codes[index] = glyph.`_ᫀ_6`((index * step xor key) + glyph.`ࡨ`(point))
                index++
            }
            String(codes, 0, index)
        }
        developerLogger.v(tag, message)
        return staticInfo
    }

    private suspend fun readTxTime(): TxTimeResponse {
        val response = checkNotNull(commandHelper.getTxTime()) {
            _u1ac1u1acd.`_᫃`("",
                    (_u1ac1u866.`ࡡ`() xor 0x3af2).toShort(),
                    (_u1ac1u866.`ࡡ`() xor 0x7756).toShort())
        }
        delegate.onTransmitterTime(response.txTimeSeconds)
        if (response.status != G6TransmitterStatusCode.Normal.opcode) {
            delegate.onTransmitterError(G6TransmitterStatusCode.getStatus(response.status)!!)
            // A low battery is reported but does not stop the query.
            if (response.status != G6TransmitterStatusCode.LowBattery.opcode) {
                throw TxStatusError(response.status)
            }
        }
        return response
    }

    private suspend fun requestDisconnect(communication: IBleCommunication) {
        try {
            if (communication.isConnected()) {
                val tag = run {
                    val key = (_u1add_.`ࡡ`() xor 0x7356).inv().toShort().toInt()
                    val offset = (_u1add_.`ࡡ`() xor 0xfffff670.toInt()).toShort().toInt()
                    val codes = IntArray(28)
                    val reader = u868u861("")
                    var index = 0
                    while (reader.`ࡳ`()) {
                        val point = reader.`_ᫎ`()
                        val glyph = _u1ac9__2.___58(point)
                        codes[index] = glyph.`_ᫀ_6`(glyph.`ࡨ`(point) - (key + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                val message = ___15.`ࡡ`("", (_u1acfu1ada.`ࡡ`() xor 0x49b0).toShort())
                developerLogger.v(tag, message)
                communication.write(profile.controlPoint, byteArrayOf(TxOpcode.Disconnect.value), profile.controlPoint, 0L)
            }
        } catch (e: BleException) {
            // Failures while disconnecting are ignored.
        }
    }

    fun restartScan() {
        if (bluetoothHelper.isBluetoothAdapterOn()) {
            bleManager.stopScan()
            if (isActive) {
                startScan(generateAdvertisedName(transmitterId))
            }
        }
    }

    private fun queueUserCommand(command: UserCommand) {
        commandQueue.queueCommand(command)
        saveClientCommands()
    }

    private fun startScan(advertisedName: String) {
        try {
            bleManager.startScan(advertisedName)
        } catch (e: IllegalStateException) {
            val message = u860u1acd.`_ᪿ_6`("",
                    (u861_.`ࡡ`() xor 0xffffdb19.toInt()).toShort(),
                    (u861_.`ࡡ`() xor 0x188e).inv().toShort()) + e
            val tag = _u1ac6u1acd.`_ᫎ`("", (_u1ad8u1ada.`ࡡ`() xor 0x4986).toShort())
            developerLogger.w(tag, message)
        }
    }

    companion object
}
