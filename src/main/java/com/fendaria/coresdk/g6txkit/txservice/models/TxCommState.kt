package com.fendaria.coresdk.g6txkit.txservice.models

/** How an exchange with the G6 transmitter ended; stored by name with each record. */
enum class TxCommState {
    Nominal,
    CommFailure,
    AuthFailure,
    TxFailure,
}
