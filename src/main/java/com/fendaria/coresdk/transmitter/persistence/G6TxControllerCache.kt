package com.fendaria.coresdk.transmitter.persistence

import com.fendaria.coresdk.transmitter.AppKeyMetadata
import com.fendaria.coresdk.transmitter.G6BleDevice
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.coresdk.transmitter.command.UserCommand

/** What a G6 controller keeps about its transmitter between connections. */
@ExperimentalUnsignedTypes
data class G6TxControllerCache(
    val txId: String,
    val timeOffsetSeconds: UInt? = null,
    val sessionStartTime: UInt = 0u,
    val lastBatteryInfoDownloadTime: Long? = null,
    val txStaticInfo: G6StaticInfo? = null,
    val appKeyMetadata: AppKeyMetadata? = null,
    val userCommands: List<UserCommand>? = null,
    val egvList: MutableList<G6Reading>? = null,
    val backfillEndTxTime: UInt? = null,
    val isEncryptionInfoDownloaded: Boolean = false,
    val isManifestInfoDownloaded: Boolean = false,
    val lastPrivateDataDownloadTxTime: UInt = 0u,
    val g6BleDevice: G6BleDevice? = null,
)
