package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Transmitter diagnostics: the private data sets read from one transmitter together with its
 * activity and critical meta data (G6), or with its encryption info and leaf device certificate (G7).
 */
@FendariaSerializable(type = "")
@SdkAnnotation
internal data class BulkDataTxDiagnostics(
    @SerializedName("RecordedSystemTime") val recordedSystemTime: String,
    @SerializedName("RecordedDisplayTime") val recordedDisplayTime: String,
    @SerializedName("TransmitterId") val transmitterId: String,
    @SerializedName("TxStartTime") val txStartTime: Long,
    @SerializedName("HardwareRevision") val hardwareRevision: String,
    @SerializedName("TxMetaDataActivity") val txMetaDataActivity: TxMetaData,
    @SerializedName("TxMetaDataCritical") val txMetaDataCritical: TxMetaData?,
    @SerializedName("TxDataSets") val txDataSets: List<TxDataSet>,
    @SerializedName("DeviceCertificate") val deviceCertificate: String? = null
) : IBulkDataRecord {

    constructor(
        requestTime: Date,
        transmitterId: String,
        txStartTime: Long,
        hardwareRevision: Date,
        txMetaDataActivity: TxMetaData,
        txMetaDataCritical: TxMetaData,
        txDataSets: List<TxDataSet>
    ) : this(
        requestTime.formatSystemTime(),
        requestTime.formatDisplayTime(),
        transmitterId,
        txStartTime,
        hardwareRevision.formatDisplayTime(),
        txMetaDataActivity,
        txMetaDataCritical,
        txDataSets
    )

    /** The G7 form: one meta data (the encryption info) and the transmitter's device certificate. */
    constructor(
        requestTime: Date,
        transmitterId: String,
        txStartTime: Long,
        hardwareRevision: Date,
        txMetaData: TxMetaData,
        txDataSets: List<TxDataSet>,
        deviceCertificate: ByteArray?
    ) : this(
        requestTime.formatSystemTime(),
        requestTime.formatDisplayTime(),
        transmitterId,
        txStartTime,
        hardwareRevision.formatDisplayTime(),
        txMetaData,
        null,
        txDataSets,
        deviceCertificate?.let { Base64URLHelper.encodeToBase64NoWrap(it) }
    )

    override val recordType: DataPostRecordType get() = DataPostRecordType.TransmitterDiagnosticRecord
    override val timestamp: Date get() = recordedSystemTime.dateFromSystemTime()
}
