/*
 * Fetches the pairing code from the core event sender only when loadPairingCode is called, and
 * publishes it through a PairingCodeUiState flow that starts with default values.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.safety

import app.ui.BaseViewModel
import app.ui.PairingCodeUiState
import app.ui.ViewModelMarker
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@ViewModelMarker
class SafetyInformationViewModel(
    logger: IBulkDataLogger,
    val coreSdkEventSender: ICgmCoreEventSender,
) : BaseViewModel(logger) {

    val _uiState: MutableStateFlow<PairingCodeUiState> = MutableStateFlow(PairingCodeUiState())
    val uiState: StateFlow<PairingCodeUiState> = _uiState.asStateFlow()

    fun loadPairingCode() {
        val pairingCode = coreSdkEventSender.getPairingCode()
        // An empty code is stored as null so the UI sees no code rather than a blank one, and copy
        // keeps every other field of the state.
        _uiState.update { state -> state.copy(pairingCode = pairingCode.ifEmpty { null }) }
    }
}
