/*
 * Keeps the express welcome screen's state in a flow and starts coroutine work in viewModelScope.
 * Construction launches WelcomeAuthStatusCollector, and fetchPairingCode launches
 * WelcomeStateUpdater. Each is handed this view model, so it can reach the hub, the event sender
 * and _uiState.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.welcome

import androidx.lifecycle.viewModelScope
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import app.ui.KeepMembers
import app.ui.ObservableBulkDataLogger
import app.ui.TextPair4
import app.ui.WelcomeAuthStatusCollector
import app.ui.WelcomeStateUpdater
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** ViewModel for the express onboarding welcome screen. */
@KeepMembers
class WelcomeViewModel(
    logger: IBulkDataLogger,
    val hub: CgmCoreLiveDataHub,
    val coreSdkEventSender: ICgmCoreEventSender,
) : ObservableBulkDataLogger(logger) {
    /**
     * This is public so helpers given the view model can reach it; it starts as a default
     * TextPair4.
     */
    val _uiState = MutableStateFlow(TextPair4())
    /**
     * The screen gets this read-only view of _uiState.
     */
    val uiState: StateFlow<TextPair4> = _uiState.asStateFlow()

    init {
        viewModelScope.launch { WelcomeAuthStatusCollector(this@WelcomeViewModel).collectAuthStatus() }
    }

    fun fetchPairingCode() {
        // Each call starts its own coroutine, which is cancelled when the view model is cleared.
        viewModelScope.launch { WelcomeStateUpdater(this@WelcomeViewModel).update() }
    }
}
