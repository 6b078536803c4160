/*
 * Defines the Room table row for one transmitter communication: its start and end times, each with
 * a certainty flag, its communication state, and the G7 readings, errors and command responses
 * gathered. Complex fields are stored through RoomTypeConverter. Each row gets a random UUID
 * string by default, and the database assigns record_id on insert.
 */
package com.fendaria.coresdk.g7txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.g7txkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import java.util.UUID

/**
 * The composite index lets SQLite filter on tx_comm_state and then range or order on
 * communication_start_time in one lookup, while the single-column index covers queries on time
 * alone. Inserting a second row with an existing uuid breaks the unique constraint.
 */
@Entity(
    indices = [
        Index("communication_start_time"),
        Index(value = ["tx_comm_state", "communication_start_time"]),
        Index(value = ["uuid"], unique = true)
    ],
    tableName = "tx_service_record"
)
/**
 * Declared on the class, the converter applies to every field, so lists, sets and G7 types become
 * single column values. Constructor defaults exist only in Kotlin; defaultValue "undefined" on
 * data_source is the SQL column default, yet the constructor still requires dataSource. A recordId
 * of 0 tells Room to generate the key.
 */
@TypeConverters(RoomTypeConverter::class)
data class TxServiceRecordEntity(
    @ColumnInfo(name = "tx_id") val txId: String?,
    @ColumnInfo(name = "pairing_code") val pairingCode: String,
    @ColumnInfo(name = "communication_start_time") val communicationStartTime: Long,
    @ColumnInfo(name = "comm_start_time_certainty") val communicationStartTimeCertainty: Boolean,
    @ColumnInfo(name = "communication_end_time") val communicationEndTime: Long,
    @ColumnInfo(name = "communication_end_time_certainty") val communicationEndTimeCertainty: Boolean,
    @ColumnInfo(name = "tx_comm_state") val txCommState: TxCommState,
    @ColumnInfo(name = "tx_time_offset_info") val txTimeOffsetInfo: TxTimeOffsetInfo?,
    @ColumnInfo(name = "encryption_info") val encryptionInfo: G7EncryptionInfo? = null,
    @ColumnInfo(name = "diagnostic_data") val diagnosticData: List<G7DiagnosticReading>? = null,
    @ColumnInfo(name = "calibration_bounds") val calibrationBounds: G7CalibrationBounds? = null,
    @ColumnInfo(name = "device_list") val deviceList: G7DeviceList? = null,
    @ColumnInfo(name = "authentication_errors") val authenticationErrors: List<G7AuthenticationError>? = emptyList(),
    @ColumnInfo(name = "communication_errors") val communicationErrors: List<G7CommunicationError>? = emptyList(),
    @ColumnInfo(name = "stop_command_response") val stopCommandResponse: G7StopSensorStatus? = null,
    @ColumnInfo(name = "calibration_command_response") val calibrationCommandResponse: G7CalibrationStatus? = null,
    @ColumnInfo(name = "rssi") val rssi: Int? = null,
    @ColumnInfo(name = "tx_sw") val txSw: String? = null,
    @ColumnInfo(name = "recently_found_sensors") val recentlyFoundSensors: Set<String> = emptySet(),
    @ColumnInfo(name = "uuid") val uuid: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "data_source", defaultValue = "undefined") val dataSource: String
) {
    // Kept out of the constructor so it takes no part in equals, hashCode, toString or copy
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0
}
