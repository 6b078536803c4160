package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
    // Inverts the input-only mode flag on each invocation.
    internal class ToggleInputModeAction(
        private val onlyInput: MutableState<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            // Writing the state recomposes every composable that read `onlyInput.value`.
            onlyInput.value = !onlyInput.value
        }
    }
