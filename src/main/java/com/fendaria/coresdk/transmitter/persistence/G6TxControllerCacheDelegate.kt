package com.fendaria.coresdk.transmitter.persistence

import com.fendaria.coresdk.transmitter.AppKeyMetadata
import com.fendaria.coresdk.transmitter.G6BleDevice
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.coresdk.transmitter.command.UserCommand

/**
 * The controller's view of its cached metadata: it starts from the stored [G6TxControllerCache] and
 * hands every change to the [G6PersistenceDelegate].
 */
@ExperimentalUnsignedTypes
class G6TxControllerCacheDelegate(
    cache: G6TxControllerCache,
    private val persistenceDelegate: G6PersistenceDelegate,
) {
    private var current: G6TxControllerCache = cache

    private fun update(change: G6TxControllerCache.() -> G6TxControllerCache) {
        current = current.change()
        persistenceDelegate.saveTxControllerMetadata(current)
    }

    val txId: String
        get() = current.txId

    var appKeyMetadata: AppKeyMetadata?
        get() = current.appKeyMetadata
        set(value) = update { copy(appKeyMetadata = value) }

    var currentDevice: G6BleDevice?
        get() = current.g6BleDevice
        set(value) = update { copy(g6BleDevice = value) }

    var g6StaticInfo: G6StaticInfo?
        get() = current.txStaticInfo
        set(value) = update { copy(txStaticInfo = value) }

    var timeOffsetSeconds: UInt?
        get() = current.timeOffsetSeconds
        set(value) = update { copy(timeOffsetSeconds = value) }

    var sessionStartTime: UInt
        get() = current.sessionStartTime
        set(value) = update { copy(sessionStartTime = value) }

    var lastBatteryInfoDownloadTime: Long?
        get() = current.lastBatteryInfoDownloadTime
        set(value) = update { copy(lastBatteryInfoDownloadTime = value) }

    val isEncryptionInfoDownloaded: Boolean
        get() = current.isEncryptionInfoDownloaded

    val isManifestInfoDownloaded: Boolean
        get() = current.isManifestInfoDownloaded

    val g6ClientCommands: List<UserCommand>?
        get() = current.userCommands

    fun setG6ClientCommands(commands: List<UserCommand>?) = update { copy(userCommands = commands) }

    private var privateDataDownloadFlag: Boolean = false

    fun setPrivateDataDownloadFlag(flag: Boolean) {
        privateDataDownloadFlag = flag
    }
}
