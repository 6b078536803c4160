/*
 * Copies each card display option emitted by the BTO state machine into a read-only StateFlow for
 * the UI, holds snackbar state, and sends snackbar events to the bulk data logger. Copying starts
 * in init on viewModelScope, so it runs from construction until the view model is cleared.
 */
package com.fendaria.phoenix.ui.screens.events.addevent

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import app.ui.CardDisplayOptions
import app.ui.NavigationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddEventDialogViewModel(
    val btoStateMachine: BtoStateMachine,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    val dexSnackbarState = MutableStateFlow(DexSnackbarState())

    val _btoCardState = MutableStateFlow(CardDisplayOptions())
    /**
     * Read-only view of _btoCardState, holding default CardDisplayOptions until the first emission
     * arrives.
     */
    val btoCardState: StateFlow<CardDisplayOptions> = _btoCardState.asStateFlow()

    init {
        // Mirror the BTO state machine into the card state
        viewModelScope.launch {
            // collect suspends for the life of viewModelScope, and each emission replaces the
            // previous value.
            btoStateMachine.btoCardState.collect { _btoCardState.value = it }
        }
    }

    private fun onShowBtoCard() {
        // Starts another collector on the same flow, writing into the same _btoCardState.
        viewModelScope.launch {
            btoStateMachine.btoCardState.collect { _btoCardState.value = it }
        }
    }

    fun snackBarBulkDataLogger(message: String, isDisplayed: Boolean) {
        launchCoroutine {
            logSnackbarEvent(message, isDisplayed)
        }
    }
}
