package com.fendaria.coresdk.g7txkit.txservice.models

fun CommunicationRecord.toTxServiceRecord() : TxServiceRecord{
    return TxServiceRecord(
        pairingCode = pairingCode,
        txId = txId,
        communicationStartTime = communicationStartTime,
        communicationEndTime = communicationEndTime,
        txCommState = txCommState,
        txTimeOffsetInfo = txTimeOffsetInfo,
        sensorReadings = sensorReadings,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        txSw = txSw,
        null,
        uuidString = uuidString,
        dataSource = dataSource
    )
}
