/*
 * Collects a flow by storing each emitted value as the pairing screen view model's current UI
 * state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

import kotlinx.coroutines.flow.FlowCollector

class PairingSelectionStateCollector<T>(private val model: PairingSelectionScreenViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a PairingSelectionUiState throws ClassCastException here.
        val newState = value as PairingSelectionUiState
        model._uiState.value = newState
    }
}
