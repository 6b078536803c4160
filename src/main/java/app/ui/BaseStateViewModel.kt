/*
 * Keeps one screen state in a StateFlow that callers read through uiStateFlow or state, while
 * subclasses replace it only through update. Coroutines from launchCoroutine run in viewModelScope
 * and stop when the ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal abstract class BaseStateViewModel<STATE : Any>(
    initialState: STATE,
) : ViewModel() {
    companion object

    /**
     * Takes effect only when added to a launch context; launchCoroutine does not attach it, so
     * callers must include it in the context they pass.
     */
    val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> handleFailure(throwable) }

    private val _uiStateFlow = MutableStateFlow(initialState)
    val uiStateFlow: StateFlow<STATE> = _uiStateFlow.asStateFlow()
    val state: STATE
        get() = uiStateFlow.value

    open fun handleFailure(throwable: Throwable) {
        // Tag and stack trace text are built, but nothing is written out here.
        Companion::class.simpleName
        throwable.stackTraceToString()
    }

    fun launchCoroutine(
        context: CoroutineContext = CoroutineContextProvider.Main,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        viewModelScope.launch(context) { block() }
    }

    /**
     * The reducer runs with the current state as receiver, and its result becomes the new state.
     */
    fun update(reducer: STATE.() -> STATE) {
        _uiStateFlow.update { state.reducer() }
    }
}
