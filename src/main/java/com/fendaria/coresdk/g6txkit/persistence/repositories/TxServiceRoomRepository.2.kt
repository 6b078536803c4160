package com.fendaria.coresdk.g6txkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheWithClientCommands
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitter.command.UserCommand
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache
import com.fendaria.sdkutils.reflect.DecoderSeed
import com.fendaria.sdkutils.reflect.SensorReadingMapper
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TxControllerCacheMapper
import com.fendaria.sdkutils.reflect.TxRecordMapper

internal fun TxCommRecordWithSensorReading.asTxCommRecord(): TxCommRecord =
    TxRecordMapper.toTxCommRecord(txCommRecordEntity, sensorReadings)

private fun PairingStartTimeEntity.asCalculatedTime(): CalculatedTime = CalculatedTime(time, certainty)

/**
 * Derives the queued command state from which of the stored times and the sensor code are set.
 */
private fun CommandStateEntity.asCommandState(): CommandState? = when {
    startTime == null && stopTime != null -> CommandState.Stop(CalculatedTime(stopTime, stopTimeCertainty!!))
    stopTime == null && startTime != null && sensorCode != null -> CommandState.Start(
        CalculatedTime(startTime, startTimeCertainty!!),
        sensorCode,
        CalculatedTime(warmupEndTime!!, warmupEndTimeCertainty!!)
    )
    stopTime == null && startTime != null && sensorCode == null ->
        CommandState.Calibrate(CalculatedTime(startTime, startTimeCertainty!!))
    startTime != null && stopTime != null && sensorCode != null ->
        if (stopTime < startTime) {
            CommandState.StopStart(
                CalculatedTime(startTime, startTimeCertainty!!),
                CalculatedTime(stopTime, stopTimeCertainty!!),
                sensorCode,
                CalculatedTime(warmupEndTime!!, warmupEndTimeCertainty!!)
            )
        } else {
            CommandState.StartStop(
                CalculatedTime(startTime, startTimeCertainty!!),
                CalculatedTime(stopTime, stopTimeCertainty!!),
                sensorCode
            )
        }
    else -> null
}

private fun CommandState.asCommandStateEntity(): CommandStateEntity =
    when (this) {
        is CommandState.Start -> CommandStateEntity(
            startTime = queuedTimestamp.epochTime,
            startTimeCertainty = queuedTimestamp.isCertain,
            stopTime = null,
            stopTimeCertainty = null,
            sensorCode = sensorCode,
            warmupEndTime = bestGuessedWarmupEndTime.epochTime,
            warmupEndTimeCertainty = bestGuessedWarmupEndTime.isCertain
        )
        is CommandState.Stop -> CommandStateEntity(
            startTime = null,
            startTimeCertainty = null,
            stopTime = queuedTimestamp.epochTime,
            stopTimeCertainty = queuedTimestamp.isCertain,
            sensorCode = null,
            warmupEndTime = null,
            warmupEndTimeCertainty = null
        )
        is CommandState.StopStart -> CommandStateEntity(
            startTime = stopStartQueuedStartTimestamp.epochTime,
            startTimeCertainty = stopStartQueuedStartTimestamp.isCertain,
            stopTime = stopStartQueuedStopTimestamp.epochTime,
            stopTimeCertainty = stopStartQueuedStopTimestamp.isCertain,
            sensorCode = sensorCode,
            warmupEndTime = bestGuessedWarmupEndTime.epochTime,
            warmupEndTimeCertainty = bestGuessedWarmupEndTime.isCertain
        )
        is CommandState.StartStop -> CommandStateEntity(
            startTime = startStopQueuedStartTimestamp.epochTime,
            startTimeCertainty = startStopQueuedStartTimestamp.isCertain,
            stopTime = startStopQueuedStopTimestamp.epochTime,
            stopTimeCertainty = startStopQueuedStopTimestamp.isCertain,
            sensorCode = sensorCode,
            warmupEndTime = null,
            warmupEndTimeCertainty = null
        )
        is CommandState.Calibrate -> CommandStateEntity(
            startTime = queuedTimestamp.epochTime,
            startTimeCertainty = queuedTimestamp.isCertain,
            stopTime = null,
            stopTimeCertainty = null,
            sensorCode = null,
            warmupEndTime = null,
            warmupEndTimeCertainty = null
        )
    }

private fun UserCommand.asEntity(txId: String): TxClientCommandEntity {
    val (sensorCode, meterValue) = when (this) {
        is UserCommand.StartSensor -> Pair(sensorCode, null)
        is UserCommand.StopSensor -> Pair(null, null)
        is UserCommand.CalibrateCommand -> Pair(null, meterValue.toInt())
        else -> throw PersistenceException(
            StringDecoder.decode("", (DecoderSeed.value() xor 0x295a).toShort()) + this.opcode.name
        )
    }
    return TxClientCommandEntity(
        this.timestampMillis,
        this.opcode.name,
        this.opcode.value,
        sensorCode,
        txId,
        meterValue
    )
}

private fun G6TxControllerCache.asEntity(): TxControllerCacheEntity = TxControllerCacheEntity(
    appKeyMetadata?.appKey,
    appKeyMetadata?.appKeyExpirationMillis,
    lastBatteryInfoDownloadTime,
    timeOffsetSeconds?.toInt(),
    txStaticInfo?.firmwareVersion,
    txStaticInfo?.maxRuntimeSeconds?.toInt(),
    txStaticInfo?.maxStorageSeconds?.toInt(),
    txStaticInfo?.sessionLengthSeconds?.toInt(),
    txStaticInfo?.softwareNumber?.toInt(),
    txStaticInfo?.storageTimeSeconds?.toInt(),
    txStaticInfo?.warmUpLengthSeconds?.toInt(),
    txStaticInfo?.apiVersion?.toInt(),
    txId,
    egvList,
    backfillEndTxTime?.toInt(),
    isEncryptionInfoDownloaded,
    isManifestInfoDownloaded,
    sessionStartTime.toInt(),
    lastPrivateDataDownloadTxTime.toInt(),
    currentDevice
)

private fun SensorReadingEntity.asSensorReading(): G6SensorReading = SensorReadingMapper.toSensorReading(this)

private fun TxControllerCacheWithClientCommands.asTxControllerCache(): G6TxControllerCache =
    TxControllerCacheMapper.toTxControllerCache(txControllerCacheEntity, clientCommands)

/**
 * Maps a comm record to the entity stored in the database used internally by this module.
 */
internal fun TxCommRecord.asEntity(): TxCommRecordEntity = when(this) {
    is TxCommRecord.Nominal -> {
        TxCommRecordEntity(
            txId = txId,
            communicationStartEpochTime = communicationStartTime.epochTime,
            communicationStartTimeCertain = communicationStartTime.isCertain,
            communicationEndEpochTime = communicationEndTime.epochTime,
            communicationEndTimeCertain = communicationEndTime.isCertain,
            transmitterEpochTime = txTimeOffsetInfo.txTime,
            transmitterDownloadEpochTime = txTimeOffsetInfo.txTimeReceived.epochTime,
            isTransmitterDownloadCertain = txTimeOffsetInfo.txTimeReceived.isCertain,
            diagnosticData = diagnosticData,
            batteryData = batteryInfo,
            isLowBattery = isBatteryLow,
            calibrationBounds = bounds,
            executedCommandResult = executedCommandResult,
            commState = TxCommState.Nominal,
        )
    }
    is TxCommRecord.CommFailure -> {
        TxCommRecordEntity(
            txId = txId,
            communicationStartEpochTime = communicationStartTime.epochTime,
            communicationStartTimeCertain = communicationStartTime.isCertain,
            communicationEndEpochTime = communicationEndTime.epochTime,
            communicationEndTimeCertain = communicationEndTime.isCertain,
            transmitterEpochTime = txTimeOffsetInfo?.txTime,
            transmitterDownloadEpochTime = txTimeOffsetInfo?.txTimeReceived?.epochTime,
            isTransmitterDownloadCertain = txTimeOffsetInfo?.txTimeReceived?.isCertain,
            commState = TxCommState.CommFailure,
            communicationErrors = communicationErrors,
        )
    }
    is TxCommRecord.AuthFailure -> {
        TxCommRecordEntity(
            txId = txId,
            communicationStartEpochTime = communicationStartTime.epochTime,
            communicationStartTimeCertain = communicationStartTime.isCertain,
            communicationEndEpochTime = communicationEndTime.epochTime,
            communicationEndTimeCertain = communicationEndTime.isCertain,
            transmitterEpochTime = txTimeOffsetInfo?.txTime,
            transmitterDownloadEpochTime = txTimeOffsetInfo?.txTimeReceived?.epochTime,
            isTransmitterDownloadCertain = txTimeOffsetInfo?.txTimeReceived?.isCertain,
            commState = TxCommState.AuthFailure,
            authenticationErrors = authenticationErrors,
        )
    }

    is TxCommRecord.TxFailure -> {
        TxCommRecordEntity(
            txId = txId,
            communicationStartEpochTime = communicationStartTime.epochTime,
            communicationStartTimeCertain = communicationStartTime.isCertain,
            communicationEndEpochTime = communicationEndTime.epochTime,
            communicationEndTimeCertain = communicationEndTime.isCertain,
            transmitterEpochTime = txTimeOffsetInfo?.txTime,
            transmitterDownloadEpochTime = txTimeOffsetInfo?.txTimeReceived?.epochTime,
            isTransmitterDownloadCertain = txTimeOffsetInfo?.txTimeReceived?.isCertain,
            diagnosticData = diagnosticData,
            commState = TxCommState.TxFailure,
            txStatusError = txStatusError,
        )
    }
}


internal fun G6SensorReading.asSensorReadingEntity(txCommRecordId: Long = 0L, txId: String): SensorReadingEntity =
    SensorReadingEntity(
        txCommRecordId,
        txId,
        sensorReadingTimestamp.epochTime,
        sensorReadingTimestamp.isCertain,
        egvInfo.rawEgvValue,
        egvInfo.rawPredictiveEgvValue,
        g6AlgorithmState,
        egvInfo.sessionStartTxTime.toLong(),
        egvTxTime.toLong(),
        egvInfo.rawRate,
        egvInfo.txSw,
        egvInfo.isBackfilled,
    )
