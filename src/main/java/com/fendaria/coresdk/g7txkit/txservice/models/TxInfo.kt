package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.coresdk.transmitterG7.G7StaticInfo

/** What is known of a paired transmitter. */
data class TxInfo(
    val staticInfo: G7StaticInfo,
)
