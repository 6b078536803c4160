/*
 * Holds transmitter controller state as one immutable value: identifiers, key and static info,
 * queued user command requests, download flags, unsigned time fields and cached EgvMetaInfo
 * entries. Being a data class, it gets value equality and copy(); only currentDevice has a
 * default, null.
 */
package com.fendaria.coresdk.transmitterG7.persistence

import com.fendaria.coresdk.transmitterG7.AppKeyMetadata
import com.fendaria.coresdk.transmitterG7.G7BleDevice
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest

/**
 * Marking the class with this opt-in annotation makes code that uses it opt in as well.
 */
@ExperimentalUnsignedTypes
data class G7TxControllerCache(
    val txSerialNumber: String?,
    val txPairingCode: String,
    val appKeyMetadata: AppKeyMetadata?,
    val txStaticInfo: G7StaticInfo?,
    val userCmdRequests: List<G7UserCmdRequest>?,
    val isEncryptionInfoDownloaded: Boolean,
    val transmitterTimeOffset: UInt?,
    val diagnosticDataDownloadFlag: Boolean,
    val sessionStartTime: UInt?,
    val diagnosticDataDownloadStartTime: UInt,
    val diagnosticDataDownloadEndTime: UInt,
    val lastDiagnosticDataDownloadDownloadTime: UInt,
    val lastBackfillEndTime: UInt,
    val egvCache: List<EgvMetaInfo>?,
    val currentDevice: G7BleDevice? = null
)
