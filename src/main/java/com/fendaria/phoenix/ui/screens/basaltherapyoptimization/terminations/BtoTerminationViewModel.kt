/*
 * Holds an InsulinSettings display state, exposed to observers as a read-only StateFlow, and
 * starts app-state collection in viewModelScope when created. Logging actions go straight to the
 * bulk data logger. Dismissal clears a pen conflict and then navigates up.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations

import androidx.lifecycle.viewModelScope

import app.ui.AppStateCollectingLambda
import app.ui.InsulinSettings
import app.ui.MarkerAnnotation
import app.ui.clearPenConflict
import app.ui.ObservableBulkDataLogger
import app.ui.StabilityConstants2
import app.ui.logAction

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.util.BtoStateMachine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class BtoTerminationViewModel(
    logger: IBulkDataLogger,
    val btoStateMachine: BtoStateMachine,
    val keyValueDAO: KeyValueDAOWrapper
) :
    ObservableBulkDataLogger(logger) {

    /**
     * Starts from a default InsulinSettings(), so collectors get a value before any update
     * arrives; terminationDisplayState is the read-only view of this flow.
     */
    val _terminationDisplayState: MutableStateFlow<InsulinSettings> = MutableStateFlow(InsulinSettings())
    val terminationDisplayState: StateFlow<InsulinSettings> = _terminationDisplayState.asStateFlow()

    /**
     * Collection starts at construction and lives in viewModelScope, so it stops when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch {
            AppStateCollectingLambda(this@BtoTerminationViewModel).collectAppState()
        }
    }

    fun onBulkDataLoggingAction(action: StabilityConstants2) {
        bulkDataLogger.logAction(action)
    }

    /**
     * Starts the same collection as init, in a new coroutine in viewModelScope.
     */
    private fun subscribeBtoAppStateFlowForTermination() {
        viewModelScope.launch {
            AppStateCollectingLambda(this@BtoTerminationViewModel).collectAppState()
        }

    }
    /**
     * clearPenConflict runs inside the block given to launchCoroutine, and navigateUp is called
     * right after launchCoroutine returns.
     */
    fun onDismiss() {
        launchCoroutine { clearPenConflict() }
        navigateUp()
    }

}
