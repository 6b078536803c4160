package com.fendaria.coresdk.g6txkit.eventloggerhelper

/** The keys under which the transmitter's static information is written to the event log. */
enum class TransmitterStaticInfo {
    ActivateBy,
    ActivateOn,
    APIVersion,
    MaxRuntimeSeconds,
    MaxStorageSeconds,
    StorageTimeSeconds,
    SWNumber,
    WarmUpDurationSeconds,
    TxId,
    TxVersion;

    val value: String
        get() = name
}
