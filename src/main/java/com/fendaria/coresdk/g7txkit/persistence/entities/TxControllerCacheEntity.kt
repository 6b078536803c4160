package com.fendaria.coresdk.g7txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.g7txkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.transmitterG7.G7BleDevice
import com.fendaria.coresdk.transmitterG7.persistence.EgvMetaInfo

/** The stored metadata of the G7 controller: pairing, app key, static info, download marks and EGV cache. */
@Entity(tableName = "tx_controller_cache")
@TypeConverters(RoomTypeConverter::class)
data class TxControllerCacheEntity(
    @ColumnInfo(name = "tx_id") val txId: String?,
    @ColumnInfo(name = "tx_pairing_code") val txPairingCode: String?,
    @ColumnInfo(name = "app_key_metadata") val appKeyMetadata: ByteArray?,
    @ColumnInfo(name = "firmware_version") val firmwareVersion: String?,
    @ColumnInfo(name = "software_number") val softwareNumber: Int?,
    @ColumnInfo(name = "silicon_version") val siliconVersion: Int?,
    @ColumnInfo(name = "algorithm_version") val algorithmVersion: Int?,
    @ColumnInfo(name = "hardware_version") val hardwareVersion: Int?,
    @ColumnInfo(name = "serial_number") val serialNumber: String?,
    @ColumnInfo(name = "session_length_seconds") val sessionLengthSeconds: Int?,
    @ColumnInfo(name = "warm_up_length_seconds") val warmUpLengthSeconds: Int?,
    @ColumnInfo(name = "max_runtime_seconds") val maxRuntimeSeconds: Int?,
    @ColumnInfo(name = "is_encryption_info_downloaded") val isEncryptionInfoDownloaded: Boolean,
    @ColumnInfo(name = "transmitter_time_offset") val transmitterTimeOffset: Long?,
    @ColumnInfo(name = "diagnostic_data_download_flag") val diagnosticDataDownloadFlag: Boolean,
    @ColumnInfo(name = "session_start_time") val sessionStartTime: Int?,
    @ColumnInfo(name = "diagnostic_data_download_start_time") val diagnosticDataDownloadStartTime: Int,
    @ColumnInfo(name = "diagnostic_data_download_end_time") val diagnosticDataDownloadEndTime: Int,
    @ColumnInfo(name = "last_diagnostic_data_download_time") val lastDiagnosticDataDownloadDownloadTime: Int,
    @ColumnInfo(name = "last_backfill_end_time") val lastBackfillEndTime: Int,
    @ColumnInfo(name = "egv_cache") val egvCache: List<EgvMetaInfo>?,
    @ColumnInfo(name = "current_device") val currentDevice: G7BleDevice?,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id") var recordId: Long = 0,
)
