package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.coresdk.transmitter.G6StaticInfo

data class TxStateInfo(
    var transmitterId: String, // this is the TRANSMITTER ID

    var g6StaticInfo: G6StaticInfo? = null,
    var latestRecord: TxCommRecord? = null, // this is the most recent TxCommRecord
    var failedRecord: TxCommRecord? = null,
    var nominalRecordAfterFailed: TxCommRecord? = null,

    var lastNominalRecordAfterPairing: TxCommRecord? = null,

    var lastInSessionReading: G6SensorReading? = null

)
