/*
 * Persists one transmitter communication record as a row of the Room table tx_comm_record. The
 * record holds start and end times, each with a certainty flag, and optional transmitter clock
 * readings. It also holds diagnostics, status, communication and authentication errors, battery
 * and calibration data, the executed command result and the final communication state. Room can
 * store the list-typed and object-typed columns only through type converters.
 */
package com.fendaria.coresdk.g6txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResult
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode

/**
 * The composite index puts tx_comm_state first, so a lookup by state can also range over or sort
 * by comm_start_time. The single-column index serves start-time lookups that do not filter by
 * state.
 */
@Entity(
    tableName = "tx_comm_record",
    indices = [
        Index("comm_start_time"),
        Index(
            "tx_comm_state",
            "comm_start_time",
        ),
    ],
)
/**
 * Every column after tx_time_received_certainty has a default, except txCommState, which callers
 * must always supply. Because recordId starts at 0, Room generates a new key on insert. A copy()
 * gets recordId 0 unless the caller sets it again.
 */
data class TxCommRecordEntity(
    @ColumnInfo(name = "tx_id") val txId: String,
    @ColumnInfo(name = "comm_start_time") val communicationStartTime: Long,
    @ColumnInfo(name = "comm_start_time_certainty") val communicationStartTimeCertainty: Boolean,
    @ColumnInfo(name = "comm_end_time") val communicationEndTime: Long,
    @ColumnInfo(name = "comm_end_time_certainty") val communicationEndTimeCertainty: Boolean,
    @ColumnInfo(name = "tx_time") val txTimeInMillis: Long?,
    @ColumnInfo(name = "tx_time_received") val txTimeReceived: Long?,
    @ColumnInfo(name = "tx_time_received_certainty") val txTimeReceivedCertainty: Boolean?,
    @ColumnInfo(name = "diagnostic_data") val diagnosticData: List<G6Diagnostic>? = null,
    @ColumnInfo(name = "tx_status_error") val txStatusError: G6TransmitterStatusCode? = null,
    @ColumnInfo(name = "commErrors") val commErrors: List<G6CommunicationError> = emptyList(),
    @ColumnInfo(name = "authErrors") val authErrors: List<G6AuthenticationError> = emptyList(),
    @ColumnInfo(name = "battery_info") val batteryInfo: G6BatteryStatus? = null,
    @ColumnInfo(name = "is_battery_low") val isBatteryLow: Boolean? = null,
    @ColumnInfo(name = "calibration_bounds") val calibrationBounds: G6CalibrationBounds? = null,
    @ColumnInfo(name = "executed_command_result") val executedCommandResult: CommandResult? = null,
    @ColumnInfo(name = "tx_comm_state") val txCommState: TxCommState,
) {
    // Declared in the body so it stays out of equals, hashCode, toString and copy.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0L
}
