package com.fendaria.coresdk.transmitterG7.persistence

import com.fendaria.coresdk.transmitterG7.AppKeyMetadata
import com.fendaria.coresdk.transmitterG7.G7BleDevice
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest

/**
 * The controller's view of its cached metadata: it starts from the stored [G7TxControllerCache] and
 * hands every change to the [G7PersistenceDelegate], so that the controller can be restored after a
 * restart.
 */
@ExperimentalUnsignedTypes
class G7ControllerCacheDelegate(
    cache: G7TxControllerCache?,
    private val persistenceDelegate: G7PersistenceDelegate,
) {
    val txSerialNumber: String? = cache?.txSerialNumber

    val txPairingCode: String = cache?.txPairingCode ?: ""

    var appKeyMetadata: AppKeyMetadata? = cache?.appKeyMetadata
        set(value) {
            field = value
            save()
        }

    var g7StaticInfo: G7StaticInfo? = cache?.txStaticInfo
        set(value) {
            field = value
            save()
        }

    var userCmdRequests: List<G7UserCmdRequest>? = cache?.userCmdRequests
        set(value) {
            field = value
            save()
        }

    var isEncryptionInfoDownloaded: Boolean = cache?.isEncryptionInfoDownloaded ?: false
        set(value) {
            field = value
            save()
        }

    var transmitterTimeOffset: UInt? = cache?.transmitterTimeOffset
        set(value) {
            field = value
            save()
        }

    private var diagnosticDataDownloadFlag: Boolean = cache?.diagnosticDataDownloadFlag ?: false

    var sessionStartTime: UInt? = cache?.sessionStartTime
        set(value) {
            field = value
            save()
        }

    private val diagnosticDataDownloadStartTime: UInt = cache?.diagnosticDataDownloadStartTime ?: UInt.MAX_VALUE
    private val diagnosticDataDownloadEndTime: UInt = cache?.diagnosticDataDownloadEndTime ?: 0u
    private val lastDiagnosticDataDownloadDownloadTime: UInt = cache?.lastDiagnosticDataDownloadDownloadTime ?: 0u
    private val lastBackfillEndTime: UInt = cache?.lastBackfillEndTime ?: 0u
    private val egvCache: List<EgvMetaInfo>? = cache?.egvCache

    var currentDevice: G7BleDevice? = cache?.currentDevice
        set(value) {
            field = value
            save()
        }

    fun setDiagnosticDataDownloadFlag(flag: Boolean) {
        diagnosticDataDownloadFlag = flag
        save()
    }

    private fun save() {
        persistenceDelegate.saveTxControllerMetadata(
            G7TxControllerCache(
                txSerialNumber,
                txPairingCode,
                appKeyMetadata,
                g7StaticInfo,
                userCmdRequests,
                isEncryptionInfoDownloaded,
                transmitterTimeOffset,
                diagnosticDataDownloadFlag,
                sessionStartTime,
                diagnosticDataDownloadStartTime,
                diagnosticDataDownloadEndTime,
                lastDiagnosticDataDownloadDownloadTime,
                lastBackfillEndTime,
                egvCache,
                currentDevice,
            )
        )
    }
}
