/*
 * Click callback that passes each call on to the state's action-button handler.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import app.ui.MarkerAnnotation

@MarkerAnnotation
class ActionButtonClick(private val dexSnackbarState: DexSnackbarState) : () -> Unit {
    override fun invoke() {
        dexSnackbarState.actionButtonTextOnClick()
    }
}
