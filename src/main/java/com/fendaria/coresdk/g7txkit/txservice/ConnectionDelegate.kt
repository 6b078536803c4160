package com.fendaria.coresdk.g7txkit.txservice

import com.fendaria.coresdk.g7txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord

/**
 * Observation points for transmitter connection events.
 */
interface ConnectionDelegate
{
    /**
     * Indicates that the transmitter has connected.
     */
    suspend fun onConnect()

    /**
     * Indicates that the transmitter has disconnected.
     */
    suspend fun onDisconnect(txEventLogInfo: TxEventLogInfo)

    /**
     * Indicates that a record from the transmitter's service has been read.
     */
    suspend fun onTxServiceRecordReady(record: TxServiceRecord)

    /**
     * Indicates that the transmitter time has been received.
     */
    suspend fun onTxTimeReceived(txTimeMillis: UInt)
}
