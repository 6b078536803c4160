package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

/** Persist pairing start time */
suspend fun TxService.persistPairingStart(
    time: CalculatedTime,
    startSource: String
) = txServiceRepository.persistPairingStartTime(time, startSource)
