package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Base class for stateful view models.
 *
 * @param State the type representing UI state
 * @param Action the type representing actions that the UI can initiate
 */
abstract class StateViewModel<State : Any, Action : Any>(initialState: State) : ViewModel() {
    private val _uiState = MutableStateFlow(initialState)
    val uiState = _uiState.asStateFlow()

    /** Atomically replaces the UI state with the result of [update] applied to the current state. */
    fun updateState(update: State.() -> State) {
        _uiState.update(update)
    }

    /** Entry point for actions initiated by the UI. */
    abstract fun acceptAction(action: Action)
}
