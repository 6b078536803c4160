package com.fendaria.coresdk.transmitter.persistence

import com.fendaria.coresdk.transmitter.AppKeyMetadata
import com.fendaria.coresdk.transmitter.G6BleDevice
import com.fendaria.coresdk.transmitter.G6Reading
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

    var isEncryptionInfoDownloaded: Boolean
        get() = current.isEncryptionInfoDownloaded
        set(value) = update { copy(isEncryptionInfoDownloaded = value) }

    var isManifestInfoDownloaded: Boolean
        get() = current.isManifestInfoDownloaded
        set(value) = update { copy(isManifestInfoDownloaded = value) }

    var egvList: MutableList<G6Reading>?
        get() = current.egvList
        set(value) = update { copy(egvList = value) }

    var backfillEndTxTimeSeconds: UInt?
        get() = current.backfillEndTxTime
        set(value) = update { copy(backfillEndTxTime = value) }

    var lastPrivateDataDownloadTxTimeSeconds: UInt
        get() = current.lastPrivateDataDownloadTxTime
        set(value) = update { copy(lastPrivateDataDownloadTxTime = value) }

    val g6ClientCommands: List<UserCommand>?
        get() = current.userCommands

    fun setG6ClientCommands(commands: List<UserCommand>?) = update { copy(userCommands = commands) }

    /** Set when the next connection must download private data whatever its age. */
    var privateDataDownloadFlag: Boolean = false
}
