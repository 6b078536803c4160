/*
 * Holds one transmitter communication session, stored under fixed Gson JSON keys, and converts it
 * into a TxServiceRecord with the extension function below.
 */
package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Each instance built without a uuidString gets a new random UUID string.
 */
data class CommunicationRecord (
    @SerializedName("uuid")
    val uuidString: String = UUID.randomUUID().toString(),
    @SerializedName("pairingCode")
    val pairingCode: String,
    @SerializedName("txId")
    val txId: String?,
    @SerializedName("communicationStartTime")
    val communicationStartTime: CalculatedTime,
    @SerializedName("communicationEndTime")
    val communicationEndTime: CalculatedTime,
    @SerializedName("txCommState")
    val txCommState: TxCommState,
    @SerializedName("txTimeOffsetInfo")
    val txTimeOffsetInfo: TxTimeOffsetInfo?,
    @SerializedName("sensorReadings")
    val sensorReadings: List<G7SensorReading>?,
    @SerializedName("txSw")
    val txSw : String?,
    @SerializedName("dataSource")
    val dataSource: SourceStream
)

/**
 * Copies the shared fields across and keeps uuidString as uuid, so both records carry the same id.
 * A null sensorReadings becomes an empty list.
 */
fun CommunicationRecord.toTxServiceRecord() : TxServiceRecord{
    /**
     * The unnamed null arguments fill TxServiceRecord parameters by position, nine after
     * sensorReadings and one after txSw, so they must match that constructor's order.
     */
    return TxServiceRecord(
        pairingCode = pairingCode,
        txId = txId,
        communicationStartTime = communicationStartTime,
        communicationEndTime = communicationEndTime,
        txCommState = txCommState,
        txTimeOffsetInfo = txTimeOffsetInfo,
        sensorReadings = sensorReadings ?: emptyList(),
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
        uuid = uuidString,
        dataSource = dataSource
    )
}
