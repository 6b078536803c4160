/*
 * Defines the Room table row that caches per-transmitter state: an app key with its expiration,
 * manifest values such as firmware version and session length, downloaded readings and the BLE
 * device.
 */
package com.fendaria.coresdk.g6txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fendaria.coresdk.transmitter.G6BleDevice
import com.fendaria.coresdk.transmitter.G6Reading

/**
 * The unique index on tx_id lets the table hold at most one row per transmitter id; inserting
 * another row with an existing id hits that constraint.
 */
@Entity(
    indices = [Index(value = ["tx_id"], unique = true)],
    tableName = "tx_controller_cache"
)
/**
 * Room cannot store egvList and g6BleDevice natively, so they need type converters; non-null
 * constructor fields become NOT NULL columns.
 */
data class TxControllerCacheEntity(
    @ColumnInfo(name = "app_key")
    val appKey: ByteArray?,
    @ColumnInfo(name = "app_key_expiration")
    val appKeyExpiration: Long?,
    @ColumnInfo(name = "last_battery_info_download_time")
    val lastBatteryInfoDownloadTime: Long?,
    @ColumnInfo(name = "time_offset")
    val timeOffset: Int?,
    @ColumnInfo(name = "firmware_version")
    val firmwareVersion: String?,
    @ColumnInfo(name = "max_runtime")
    val maxRuntime: Int?,
    @ColumnInfo(name = "max_storage")
    val maxStorage: Int?,
    @ColumnInfo(name = "session_length")
    val sessionLength: Int?,
    @ColumnInfo(name = "software_number")
    val softwareNumber: Int?,
    @ColumnInfo(name = "storage_time")
    val storageTime: Int?,
    @ColumnInfo(name = "warm_up_length")
    val warmUpLength: Int?,
    @ColumnInfo(name = "api_version")
    val apiVersion: Int?,
    @ColumnInfo(name = "tx_id")
    val txId: String,
    @ColumnInfo(name = "egv_list")
    val egvList: List<G6Reading>?,
    @ColumnInfo(name = "backfill_tx_endtime")
    val backfillTxEndTime: Int?,
    @ColumnInfo(name = "is_encrypt_info_downloaded")
    val isEncryptionInfoDownloaded: Boolean,
    @ColumnInfo(name = "is_manifest_info_downloaded")
    val isManifestInfoDownloaded: Boolean,
    @ColumnInfo(name = "session_start_time")
    val sessionStartTime: Int,
    @ColumnInfo(name = "last_private_data_download_tx_time")
    val lastPrivateDataDownloadTxTime: Int,
    @ColumnInfo(name = "g6_ble_device")
    val g6BleDevice: G6BleDevice?
) {
    // Declared outside the constructor, so equals, hashCode and copy ignore it; without
    // autoGenerate, every row inserted without setting it gets key 1.
    @PrimaryKey
    @ColumnInfo(name = "record_id")
    var recordId: Long = 1
}
