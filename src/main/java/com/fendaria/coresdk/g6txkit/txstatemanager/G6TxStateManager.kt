package com.fendaria.coresdk.g6txkit.txstatemanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.hasError
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.g6txkit.txservice.ITxService
import com.fendaria.coresdk.g6txkit.txservice.models.G6TxNotPairedModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coordinates the current [TxState].
 *
 * @property dispatcher       coroutine dispatcher used to calculate and update the state.
 * @property txService        wrapper interface for [ITxService].
 */
class G6TxStateManager(
    private val dispatcher: CoroutineDispatcher,
    private val txService: ITxService
) {
    private var currentTxState: TxState? = null

    private val _txStateMutableSharedFlow = MutableSharedFlow<TxState>()

    fun recalculate() {
        CoroutineScope(dispatcher).launch {
            val txState = calculateTxState(txService, dispatcher)

            // A transmitter that can no longer be found while an id is still set stops communication
            if (txState is TxState.NotPaired && txState.txNotPairedModel.hasError(TxError.TransmitterNotFound) && txService.txController?.transmitterId != null) {
                txService.stopCommunication()
            }
            setTxState(txState)
        }
    }

    fun setTxStateToNotPaired() {
        CoroutineScope(dispatcher).launch {
            val message = G6TxNotPairedModel(
                currentTime = InjectedValues.get(ITimeProvider::class).currentTime
            )

            val notPaired = TxState.NotPaired(txNotPairedModel = message)
            currentTxState = notPaired
            _txStateMutableSharedFlow.emit(notPaired)
        }
    }

    suspend fun removePairing() {
        txService.stopCommunication()
        setTxStateToNotPaired()
    }

    private suspend fun setTxState(txState: TxState) {
        currentTxState = txState
        _txStateMutableSharedFlow.emit(txState)
    }

    companion object {
        suspend fun calculateTxState(txService: ITxService, dispatcher: CoroutineDispatcher): TxState =
            withContext(dispatcher) {
                txService.calculateTxState()
            }
    }
}
