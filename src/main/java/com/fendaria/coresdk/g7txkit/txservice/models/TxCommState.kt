package com.fendaria.coresdk.g7txkit.txservice.models

/** How an exchange with the G7 transmitter ended; stored by name with each record. */
enum class TxCommState {
    Nominal,
    CommFailure,
    TxFailed,
}
