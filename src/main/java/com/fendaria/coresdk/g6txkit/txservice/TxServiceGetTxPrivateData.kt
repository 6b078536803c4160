/*
 * Walks the transmitter's stored diagnostic metadata records in order and pairs the first manifest
 * diagnostic with the first encryption info diagnostic. Both halves may come from different
 * records, but only from an unbroken run of nominal or transmitter-failure records.
 */
package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.transmitter.command.DataStreamType
import com.fendaria.coresdk.transmitter.command.G6Diagnostic

public suspend fun TxService.getTxPrivateData(txId: String): Pair<G6Diagnostic, G6Diagnostic>? {
    var data1: G6Diagnostic? = null
    var data2: G6Diagnostic? = null
    //retrieve first manifest and encryption info diagnostic packets
    txServiceRepository.readDiagnosticMetadataRecords(txId)?.forEach {
        val diagnosticData = when (it) {
            is TxCommRecord.Nominal ->
                it.diagnosticData
            is TxCommRecord.TxFailure ->
                it.diagnosticData
            else -> {
                // any other record type resets what was collected so far
                data1 = null
                data2 = null
                return@forEach
            }
        }
        // The elvis keeps the earliest match, so a later record only fills a half that is still
        // missing.
        data1 = data1 ?: diagnosticData?.firstOrNull { diagnostic -> diagnostic.dataType == DataStreamType.ManifestData }
        data2 = data2 ?: diagnosticData?.firstOrNull { diagnostic -> diagnostic.dataType == DataStreamType.EncryptionInfo }
        val manifestData = data1
        val encryptionInfo = data2
        // Returns early, e.g. manifest from one record and encryption info from the next.
        if (manifestData != null && encryptionInfo != null) {
            return manifestData to encryptionInfo
        }
    }
    // Reached when the records are null or empty, or no unbroken run held both types.
    return null
}
