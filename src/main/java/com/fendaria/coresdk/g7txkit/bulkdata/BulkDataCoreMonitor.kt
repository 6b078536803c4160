package com.fendaria.coresdk.g7txkit.bulkdata

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BgMeterEntryType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataBgMeter
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataGlucose
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataSensorSession
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.CaptureSource
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.GlucoseReadingStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.SensorSessionCalibrationMode
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.SensorSessionState
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.g7txkit.txservice.TxService
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txstatemanager.IG7TxStateManagerClient
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.g7txkit.txstatemanager.models.TxCalibrationRequest
import com.fendaria.coresdk.g7txkit.watchCommunication.RecordsSyncingService
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.fendaria.sdkutils.reflect.BulkDataUploadCollector
import com.fendaria.sdkutils.reflect.CalibrationUploadCollector
import com.fendaria.sdkutils.reflect.SensorReadingCollector
import com.fendaria.sdkutils.reflect.TxStateBulkDataCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Monitor for the bulk data of the G7 kit: hands the glucose readings, sensor sessions and
 * calibrations the transmitter service and the state manager report to the Bulk Data Manager.
 *
 * @param coroutineScope A coroutine scope
 * @param txService the G7 transmitter service
 * @param swNumber Software number string
 * @param appVersion App Version String
 * @param devLogger Developer Logger
 * @param isDtwEnabled whether the watch sends its own bulk data (then the readings it receives are not uploaded from here)
 */
@ExperimentalUnsignedTypes
class BulkDataCoreMonitor(
    private val coroutineScope: CoroutineScope,
    internal val txService: TxService,
    private val swNumber: String,
    private val appVersion: String,
    private val devLogger: IDeveloperLogger,
    internal val isDtwEnabled: Boolean = false,
) {
    /** The manager the records go to; set by [setBulkDataManager]. */
    internal lateinit var bulkDataManager: IBulkDataManager
        private set

    /** The syncing service whose received readings are logged; set by [setBulkDataManager] where there is one. */
    internal lateinit var recordsSyncingService: RecordsSyncingService
        private set

    /** The session signature of the latest calibration bounds (its bits as an Int), -1 while none is known. */
    private var sessionSignature: Int = -1

    /** The transmitter and session start of the last logged session start. */
    private var loggedSessionStart: Pair<String, Long>? = null

    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    private val txStateManager: ITxStateManager
        get() = InjectedValues.get(ITxStateManager::class)

    private val txStateManagerClient: IG7TxStateManagerClient
        get() = InjectedValues.get(IG7TxStateManagerClient::class)

    /**
     * Sets the BulkDataManager, sends it the inventory and starts handing it the transmitter
     * records, the transmitter states, the calibrations and (with [recordsSyncingService]) the
     * readings received from the counterpart device.
     */
    internal fun setBulkDataManager(bulkDataManager: IBulkDataManager, recordsSyncingService: RecordsSyncingService? = null) {
        this.bulkDataManager = bulkDataManager
        coroutineScope.launch(CoroutineContextName("")) {
            bulkDataManager.updateInventory(swNumber, appVersion)
        }
        coroutineScope.launch(CoroutineContextName("")) {
            txService.latestTxServiceRecordFlow.collect(BulkDataUploadCollector(this@BulkDataCoreMonitor, bulkDataManager))
        }
        coroutineScope.launch(CoroutineContextName("")) {
            txStateManager.txStatePublisher.collect(TxStateBulkDataCollector<TxState>(this@BulkDataCoreMonitor, bulkDataManager))
        }
        coroutineScope.launch(CoroutineContextName("")) {
            txStateManagerClient.getTxCalibrationResultPublisher()
                .collect(CalibrationUploadCollector(this@BulkDataCoreMonitor, bulkDataManager))
        }
        if (recordsSyncingService != null) {
            this.recordsSyncingService = recordsSyncingService
            coroutineScope.launch(CoroutineContextName("")) {
                recordsSyncingService.recordsSyncingServicePublisher.collect(SensorReadingCollector(this@BulkDataCoreMonitor))
            }
        }
    }

    /**
     * Builds glucose bulk data for the sensor readings that have a certain timestamp.
     *
     * @param recordedDate when the readings are recorded
     * @param capturedTime when the readings were received from the transmitter
     * @param sessionSignature the session signature of the latest calibration bounds, -1 when none is known
     */
    internal suspend fun processNewSensorReadings(
        recordedDate: Date,
        capturedTime: CalculatedTime,
        sensorReadings: List<G7SensorReading>,
        sessionSignature: Int,
    ) {
        if (sessionSignature != -1) {
            this.sessionSignature = sessionSignature
        }
        val records: List<IBulkDataRecord> = sensorReadings
            .filter { it.sensorReadingTimestamp.isCertain }
            .map { reading ->
                val egvInfo = reading.egvInfo
                val egv = egvInfo.rawEgvValue.valueInMgdl
                BulkDataGlucose(
                    recordedDate,
                    reading.txId,
                    reading.egvTxTime,
                    Date(reading.sensorReadingTimestamp.epochTime),
                    egv,
                    egvInfo.rawPredictiveEgvValue.valueInMgdl,
                    glucoseReadingStatus(egv, reading.g7AlgorithmState),
                    egvInfo.rawTrendArrow,
                    egvInfo.rawRate.toDouble(),
                    egvInfo.rawPrimaryAlgorithmState.toInt(),
                    egvInfo.isBackfilled,
                    egvInfo.sessionStartTxTime,
                    CaptureSource.Phone,
                    Date(capturedTime.epochTime),
                    (egvInfo.rawSecondaryAlgorithmState ?: 0u).toUInt(),
                )
            }
        if (records.isNotEmpty() && !bulkDataManager.addBulkDataRecords(records)) {
            devLogger.e(logTag, "")
        }
    }

    /**
     * Logs the readings of a connection as glucose bulk data and the answer to a stop command
     * as a sensor session.
     */
    internal suspend fun processTxServiceRecord(record: TxServiceRecord, txId: String) {
        val signature = record.calibrationBounds?.sessionSignature?.toInt() ?: -1
        if (record.txCommState == TxCommState.Nominal) {
            processNewSensorReadings(
                Date(timeProvider.currentTime.epochTime),
                record.txTimeOffsetInfo?.txTimeReceived ?: record.communicationEndTime,
                record.sensorReadings,
                signature,
            )
        }
        val stopState = getSensorSessionState(record.stopCommandResponse) ?: return
        val staticInfo = txService.transmitterStaticInfo
        val latestReading = record.sensorReadings.maxByOrNull { it.egvTxTime }
        val sensorSession = BulkDataSensorSession(
            Date(timeProvider.currentTime.epochTime),
            txId,
            latestReading?.egvTxTime ?: UInt.MAX_VALUE,
            stopState,
            staticInfo?.sessionLengthSeconds ?: 0u,
            staticInfo?.warmUpLengthSeconds ?: 0u,
            sessionId(txId, latestReading?.egvInfo?.sessionStartTxTime?.toLong()),
            SensorSessionCalibrationMode.SensorCode,
        )
        if (!bulkDataManager.addBulkData(sensorSession)) {
            devLogger.e(logTag, "")
        }
    }

    /**
     * Logs a sensor session once for each session the transmitter state shows in session.
     * The G7 sensor starts its session itself, so the display joins it.
     */
    internal suspend fun checkAndLogSensorSessionStart(state: TxState) {
        val sessionState = (state as? TxState.Paired)?.txSessionState as? TxSessionState.InSession ?: return
        val reading: BaseSensorReading = when (val inSession = sessionState.inSessionState) {
            is TxInSessionState.Warmup -> inSession.model.sensorReading
            is TxInSessionState.Nominal -> inSession.model.sensorReading
            is TxInSessionState.Invalid -> inSession.model.sensorReading
        }
        val sessionStart = reading.egvInfo.sessionStartTxTime.toLong()
        val session = reading.txId to sessionStart
        if (session == loggedSessionStart) {
            return
        }
        val staticInfo = txService.transmitterStaticInfo
        val sensorSession = BulkDataSensorSession(
            Date(timeProvider.currentTime.epochTime),
            reading.txId,
            reading.egvTxTime,
            SensorSessionState.JoinedSessionOnTransmitter,
            staticInfo?.sessionLengthSeconds ?: 0u,
            staticInfo?.warmUpLengthSeconds ?: 0u,
            sessionId(reading.txId, sessionStart),
            SensorSessionCalibrationMode.SensorCode,
        )
        if (bulkDataManager.addBulkData(sensorSession)) {
            loggedSessionStart = session
        } else {
            devLogger.e(logTag, "")
        }
    }

    /** Logs an accepted calibration as a meter entry; a calibration the state manager refused is not logged. */
    internal suspend fun processTxCalibrationRequest(
        recordedDate: Date,
        meterDate: Date,
        txId: String,
        txTime: UInt,
        request: TxCalibrationRequest,
    ) {
        if (request.error != null) {
            devLogger.w(logTag, "")
            return
        }
        val meterEntry = BulkDataBgMeter(
            recordedDate,
            meterDate,
            txId,
            txTime,
            request.value.valueInMgdl.toInt(),
            BgMeterEntryType.Calibration,
        )
        if (!bulkDataManager.addBulkData(meterEntry)) {
            devLogger.e(logTag, "")
        }
    }

    /** The session id: the transmitter id with the session signature, or the session start where no signature is known. */
    private fun sessionId(txId: String, sessionStartTxTime: Long?): String =
        if (sessionSignature != -1) {
            txId + "" + Integer.toUnsignedString(sessionSignature)
        } else {
            txId + "" + (sessionStartTxTime ?: 0L)
        }

    /** The session state a stop command's answer means. */
    internal fun getSensorSessionState(stopCmd: G7StopSensorStatus?): SensorSessionState? =
        when (stopCmd) {
            G7StopSensorStatus.StopSuccessful -> SensorSessionState.SessionStoppedOnTxFromThisDisplay
            G7StopSensorStatus.NoSessionInProgress -> SensorSessionState.NoMatchingSessionForStop
            G7StopSensorStatus.StaleStopCommand -> SensorSessionState.StaleStopCommand
            G7StopSensorStatus.UnexpectedError, null -> null
        }

    /**
     * Maps the EGV value and the algorithm state to a glucose reading status
     */
    internal fun glucoseReadingStatus(egv: UInt, algorithmState: G7AlgorithmState): GlucoseReadingStatus? {
        return when {
            algorithmState is G7AlgorithmState.WarmUp -> GlucoseReadingStatus.SensorWarmUp
            algorithmState is G7AlgorithmState.InSessionInvalid -> GlucoseReadingStatus.SensorNoise
            egv == 39u -> GlucoseReadingStatus.Low
            egv == 401u -> GlucoseReadingStatus.High
            else -> null
        }
    }

    companion object {
        const val logTag: String = ""
    }
}
