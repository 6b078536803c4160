/*
 * Copies ten fields of a TxServiceRecord into a new CommunicationRecord; the arguments are
 * positional, so they must follow CommunicationRecord's parameter order.
 */
@file:JvmName("TxServiceRecordKt")

package com.fendaria.coresdk.g7txkit.txservice.models

internal fun TxServiceRecord.toCommunicationRecord(): CommunicationRecord {
    return CommunicationRecord(
        this.uuid,
        this.pairingCode,
        this.txId,
        this.communicationStartTime,
        this.communicationEndTime,
        this.txCommState,
        this.txTimeOffsetInfo,
        this.sensorReadings,
        this.txSw,
        this.dataSource
    )
}
