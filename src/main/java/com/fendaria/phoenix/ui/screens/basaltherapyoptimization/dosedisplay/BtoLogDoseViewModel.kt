/*
 * Keeps a card state in step with the one published by the state machine, starting the collection
 * as soon as the view model is built. It logs a button press before navigating to the events tab,
 * passes snackbar actions to the bulk data logger inside a coroutine, and exposes a nullable
 * snackbar message that the screen clears after showing it.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay

import app.BtoSofInfoCardState
import app.ui.ButtonAction
import app.ui.InjectedViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@InjectedViewModel
class BtoLogDoseViewModel(
    logger: IBulkDataLogger,
    private val btoStateMachine: BtoStateMachine,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val resourceProvider: ResourceProvider,
    val actionType: InsulinActionType,
    val eventsDataService: IEventsDataService,
    val cgmCoreLiveDataHub: G7CgmCoreLiveDataHub
) : ObservableBulkDataLogger(logger) {

    val dexSnackbarState = MutableStateFlow(DexSnackbarState())

    /**
     * Holds a default card until the state machine emits its first value.
     */
    val _btoCardState = MutableStateFlow(BtoSofInfoCardState())
    val btoCardState: StateFlow<BtoSofInfoCardState> = _btoCardState.asStateFlow()

    /**
     * Null means no snackbar message is waiting to be shown.
     */
    private val _showSnackbar = MutableStateFlow<String?>(null)
    val showSnackbar: StateFlow<String?> = _showSnackbar.asStateFlow()

    init {
        onShowBtoCard()
    }

    private fun onShowBtoCard() {
        launchCoroutine {
            // The collection keeps running for the life of the launched coroutine, copying every
            // emitted card state.
            btoStateMachine.btoCardState.collect { cardState ->
                _btoCardState.value = cardState
            }
        }
    }

    fun navigateToEventsTab() {
        // The press is logged before navigating, so it is recorded even though the screen is
        // leaving.
        bulkDataLogger.buttonPress(ScreenName.BtoLogDoseConfirmationScreen, ButtonAction.BtoSaveDoseLog)
        navigateTo(
            ResourceProvider.actionIdBtoLogDoseFragmentToEventsTab,
        )
    }

    fun snackBarBulkDataLogger(snackBarTag: String, isUndoAction: Boolean) {
        launchCoroutine {
            bulkDataLogger.snackbarAction(snackBarTag, isUndoAction)
        }
    }

    fun snackbarDisplayed() {
        // The screen calls this after showing the message; resetting to null keeps the same
        // message from being shown again.
        _showSnackbar.value = null
    }

}
