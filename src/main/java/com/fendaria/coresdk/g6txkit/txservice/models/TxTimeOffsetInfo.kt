package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.minus

data class TxTimeOffsetInfo(internal val txTime: Long, internal val txTimeReceived: CalculatedTime) {
    /** Transmitter start time: the received time minus the transmitter time. */
    val txStartCalculatedTime: CalculatedTime
        get() = txTimeReceived - txTime
}
