package com.fendaria.appco.dexanalytics.presentation.navigation.core

import app.ui.NoParams
import app.ui.ObservableHolder2
import app.ui.SettingScreenTagTwo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the analytics screens' navigation commands (back, a destination of the analytics graph or
 * a settings screen outside it) to the navigation host, which collects [commands] while resumed.
 * A screen opened for a result (the report settings) hands it back through [backWithResult] to the
 * [resultListener] the opening screen registered.
 */
class Navigator {
    private val _commands = MutableSharedFlow<ObservableHolder2>(extraBufferCapacity = 1)
    val commands: SharedFlow<ObservableHolder2> = _commands.asSharedFlow()

    var resultListener: ((SettingScreenTagTwo?) -> Unit)? = null

    fun navigate(command: ObservableHolder2) {
        _commands.tryEmit(command)
    }

    /** Goes back and hands [result] to the listener of the screen that was opened for it (once). */
    fun backWithResult(result: SettingScreenTagTwo?) {
        navigate(NoParams)
        val listener = resultListener
        resultListener = null
        listener?.invoke(result)
    }
}
