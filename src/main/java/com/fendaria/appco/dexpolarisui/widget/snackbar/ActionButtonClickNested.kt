/*
 * Same as the plain action click: each call runs the state's action-button handler.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import app.ui.MarkerAnnotation

@MarkerAnnotation
class ActionButtonClickNested(private val dexSnackbarState: DexSnackbarState) : () -> Unit {
    override fun invoke() {
        dexSnackbarState.actionButtonTextOnClick()
    }
}
