/*
 * Calls the service's checkTxControllerInSync from a suspending context, returning nothing.
 */
package com.fendaria.coresdk.g6txkit.txservice

internal class TxServiceSetTxManager1(private val txService: TxService) {
    
    suspend fun invokeSuspend() {
        txService.checkTxControllerInSync()
    }
    
}
