package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

/** When pairing with a sensor started, with the pairing code entered and the transmitter id once it is known. */
data class TxPairingStartRecord(
    val startTime: CalculatedTime,
    val pairingCode: String,
    val transmitterId: String?,
)
