package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxStateInfo
import com.fendaria.coresdk.transmitter.G6StaticInfo

/**
 * Retrieve current state information about the transmitter.
 * The returned values include: the transmitter's identifier, static info,
 * the latest record, the first failed record and the nominal record after it,
 * the last nominal record after pairing, and the last in-session reading.
 *
 * @return
 *
 *   * readInfo
 *       Instance of `TxStateInfo`.
 *
 *   * null
 *       If no transmitter id is available from the transmitter controller
 *       or the stored controller metadata.
 *
 */
public suspend fun TxService.fetchTxStateInfo(): TxStateInfo? {
    val txId = if (hasTxManager() && txManager.hasTxController) {
        transmitterId
    } else {
        txServiceRepository.loadTxControllerMetadata()?.txId
    } ?: return null

    val txStaticInfo: G6StaticInfo? = if (hasTxManager()) {
        if (txManager.hasTxController) {
            transmitterStaticInfo
        } else {
            txServiceRepository.loadTxControllerMetadata()?.txStaticInfo
        }
    } else {
        txServiceRepository.loadTxControllerMetadata()?.txStaticInfo
    }


    val readInfo = TxStateInfo(txId, txStaticInfo, null, null, null, null, null).apply {
        latestRecord = getLatestRecord(txId)
    }

    // only failure records count as the first failed record
    val failedRecord = when (val record = getFirstFailedRecord(txId)) {
        is TxCommRecord.AuthFailure, is TxCommRecord.CommFailure, is TxCommRecord.TxFailure -> record
        else -> null
    }
    readInfo.failedRecord = failedRecord

    if (failedRecord != null) {
        failedRecord.run {
            getNominalRecordAfterFailed(txId, communicationStartTime.epochTime)?.let {
                readInfo.nominalRecordAfterFailed = it
            }
        }
    } else {
        fetchPairingStart()?.let {
            val record = getLastNominalRecordAfterPairing(txId, it.startTime.epochTime)
            if (record is TxCommRecord.Nominal){
                readInfo.lastNominalRecordAfterPairing = record
            }
        }
    }

    getLastInSessionReading(txId)?.let {
        readInfo.lastInSessionReading = it
    }

    return readInfo
}
