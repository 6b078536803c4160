/*
 * Click callback that passes each call on to the state's optional-button handler.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import app.ui.MarkerAnnotation

@MarkerAnnotation
class OptionalActionButtonClick(private val dexSnackbarState: DexSnackbarState) : () -> Unit {
    override fun invoke() {
        dexSnackbarState.actionButtonTextOptionalOnClick()
    }
}
