/*
 * Feeds each transmitter communication record from a flow into a BulkDataCoreMonitor. It first
 * keeps the bulk data manager's transmitter id matched to the record's, then passes diagnostics
 * and sensor readings to the monitor depending on the record's kind, and ends every emission with
 * an upload request. The flow must carry only TxCommRecord values.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.g6txkit.bulkdata.BulkDataCoreMonitor
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

class TxCommRecordCollector<T>(private val monitor: BulkDataCoreMonitor) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not a TxCommRecord.
        val commRecord = value as TxCommRecord
        val txId = commRecord.txId

        // Once the bulk data manager is initialized, keep its transmitter id in step with the record's.
        val bulkDataManager = try {
            // Reading the property before it is set throws UninitializedPropertyAccessException;
            // the catch turns that into null so the id sync is skipped.
            monitor.bulkDataManager
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        bulkDataManager?.run {
            // Writes only when the ids differ, so repeated records from one transmitter leave the
            // manager untouched.
            if (txId != getTransmitterId()) {
                updateTransmitterID(txId)
            }
        }

        when (commRecord) {
            is TxCommRecord.Nominal -> {
                val diagnosticData = commRecord.diagnosticData
                if (diagnosticData != null) {
                    // Transmitter time is in milliseconds and is truncated to whole seconds, e.g.
                    // 90,500 ms becomes 90.
                    val txTimeSecs: Long = TimeUnit.MILLISECONDS.toSeconds(commRecord.txTimeOffsetInfo.txTime)
                    val receivedTimeMillis: Long = commRecord.communicationEndTime.epochTime
                    monitor.processTxDiagnostics(diagnosticData, txId, txTimeSecs, Date(receivedTimeMillis))
                }

                val txTimeReceived = commRecord.txTimeOffsetInfo.txTimeReceived

                monitor.processNewSensorReadings(txTimeReceived, commRecord.sensorReadings)
                monitor.logSensorSessionState(commRecord)
            }
            is TxCommRecord.TxFailure -> {
                val diagnosticData = commRecord.diagnosticData
                if (diagnosticData != null) {
                    val txTimeInfo = commRecord.txTimeOffsetInfo

                    // Failure records may lack time info; their diagnostics are then not processed
                    // at all.
                    if (txTimeInfo != null) {
                        val txTimeSecs: Long = TimeUnit.MILLISECONDS.toSeconds(txTimeInfo.txTime)
                        val receivedTimeMillis: Long = commRecord.communicationEndTime.epochTime
                        monitor.processTxDiagnostics(diagnosticData, txId, txTimeSecs, Date(receivedTimeMillis))
                    }
                }
            }
            is TxCommRecord.CommFailure -> {
                val diagnosticData = commRecord.diagnosticData
                if (diagnosticData != null) {
                    val txTimeInfo = commRecord.txTimeOffsetInfo

                    if (txTimeInfo != null) {
                        val txTimeSecs: Long = TimeUnit.MILLISECONDS.toSeconds(txTimeInfo.txTime)
                        val receivedTimeMillis: Long = commRecord.communicationEndTime.epochTime
                        monitor.processTxDiagnostics(diagnosticData, txId, txTimeSecs, Date(receivedTimeMillis))
                    }
                }
            }
            is TxCommRecord.AuthFailure -> {
                // An authentication failure carries no diagnostics or readings
            }
        }

        // Runs after every record kind, AuthFailure included.
        monitor.bulkDataManager.uploadBulkDataIfRequired()
    }

}
