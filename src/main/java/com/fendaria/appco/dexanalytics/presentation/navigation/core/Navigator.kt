package com.fendaria.appco.dexanalytics.presentation.navigation.core

import app.ui.ObservableHolder2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the analytics screens' navigation commands (back, a destination of the analytics graph or
 * a settings screen outside it) to the navigation host, which collects [commands] while resumed.
 */
class Navigator {
    private val _commands = MutableSharedFlow<ObservableHolder2>(extraBufferCapacity = 1)
    val commands: SharedFlow<ObservableHolder2> = _commands.asSharedFlow()

    fun navigate(command: ObservableHolder2) {
        _commands.tryEmit(command)
    }
}
