/*
 * Models the outcome of one transmitter communication session as a sealed hierarchy of four
 * variants: success, authentication failure, a transmitter status failure and a communication
 * failure. Each variant gets the transmitter id and the session's start and end times from the
 * shared base, and differs only in the payload it adds. Nominal is the only variant whose
 * time-offset info is non-null.
 */
package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode

/**
 * Because the class is sealed, a `when` over its nested variants can be exhaustive without an else
 * branch; all properties are read-only and set at construction.
 */
sealed class TxCommRecord(
    val txId: String,
    val communicationStartTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
    val communicationEndTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime
) {

    /**
     * Records the authentication errors from a session that did not authenticate; the time-offset
     * info may be absent.
     */
    class AuthFailure(
        txId: String,
        communicationStartTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
        communicationEndTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
        internal val txTimeOffsetInfo: TxTimeOffsetInfo?,
        val authenticationErrors: List<G6AuthenticationError>
    ) : TxCommRecord(txId, communicationStartTime, communicationEndTime)

    class Nominal(
        txId: String,
        communicationStartTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
        communicationEndTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
        internal val txTimeOffsetInfo: TxTimeOffsetInfo,
        val sensorReadings: List<G6SensorReading>,
        internal val batteryInfo: G6BatteryStatus?,
        internal val diagnosticData: List<G6Diagnostic>?,
        val executedCommandResult: CommandResult?,
        internal val bounds: G6CalibrationBounds?,
        val isBatteryLow: Boolean
    ) : TxCommRecord(txId, communicationStartTime, communicationEndTime) {
        /**
         * Returns the final list element, so it is the newest reading only if the list is ordered
         * oldest first; an empty list makes last() throw NoSuchElementException.
         */
        fun currentSensorReading(): G6SensorReading = sensorReadings.last()
    }

    /**
     * Both the diagnostics and the status code are nullable, so a record may carry neither.
     */
    class TxFailure(
        txId: String,
        communicationStartTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
        communicationEndTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
        internal val txTimeOffsetInfo: TxTimeOffsetInfo?,
        val diagnosticData: List<G6Diagnostic>?,
        val txStatusError: G6TransmitterStatusCode?
    ) : TxCommRecord(txId, communicationStartTime, communicationEndTime)

    /**
     * Carries the communication errors and any diagnostics collected before the failure.
     */
    class CommFailure(
        txId: String,
        communicationStartTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
        communicationEndTime: com.fendaria.cgmfoundation.timeprovider.CalculatedTime,
        internal val txTimeOffsetInfo: TxTimeOffsetInfo?,
        val communicationErrors: List<G6CommunicationError>,
        internal val diagnosticData: List<G6Diagnostic>?
    ) : TxCommRecord(txId, communicationStartTime, communicationEndTime)
}
