/*
 * Hands the stored command state to the service repository's persistCommandState and returns its
 * Boolean answer unchanged to the suspending caller.
 */
package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.coresdk.g6txkit.txservice.models.CommandState

internal class TxServiceSetCalibrateCommandStateResult1(private val txService: TxService, private val state: CommandState) {
    
    suspend fun invokeSuspend(): Boolean {
        return txService.txServiceRepository.persistCommandState(state)
    }
    
}
