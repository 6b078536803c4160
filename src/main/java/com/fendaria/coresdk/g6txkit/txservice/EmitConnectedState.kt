/*
 * Emits true on the communication state channel, the counterpart of completeConnection's false.
 */
package com.fendaria.coresdk.g6txkit.txservice

suspend fun TxService.emitConnectedState() = communicationStateChannel.emit(true)
