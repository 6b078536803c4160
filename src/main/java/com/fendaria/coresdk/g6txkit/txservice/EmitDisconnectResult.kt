/*
 * Publishes the given event log info, unchanged, as a disconnect result.
 */
package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo

suspend fun TxService.emitDisconnectResult(info: TxEventLogInfo) {
    disconnectResultChannel.emit(info)
}
